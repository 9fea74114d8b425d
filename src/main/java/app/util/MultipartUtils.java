/*
 * Turns lists of files into arrays or lists of MultipartBody.Part values for uploads. Each entry is built by
 * RequestBody.create from a media type made by MediaType.parse and the file, then by MultipartBody.Part.createFormData with a field
 * name and the file's name. When the list is empty, the array and list builders return one
 * placeholder entry with an empty file name and empty content, so callers always get at least one
 * element.
 */
package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class MultipartUtils {

    /**
     * Uses the field name "file", unlike the list builders, which all use "files".
     */
    public static MultipartBody.Part imagePart(File file) {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("image/*"),
                file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    public static MultipartBody.Part[] imageParts(List<File> files) {
        // i tracks the array slot, because the for-each loop provides no index.
        int i= 0;
        if(files.size() == 0){
            return new MultipartBody.Part[] {MultipartBody.Part.createFormData("files", "", RequestBody.create(null, ""))};
        }
        MultipartBody.Part[] fileArr = new MultipartBody.Part[files.size()];
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            fileArr[i] = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            i++;
        }
        return fileArr;
    }

    public static MultipartBody.Part[] videoParts(List<File> files) {
        int i= 0;
        if(files.size() == 0){
            return new MultipartBody.Part[] {MultipartBody.Part.createFormData("files", "", RequestBody.create(null, ""))};
        }
        MultipartBody.Part[] fileArr = new MultipartBody.Part[files.size()];
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("video/*"), file);
            fileArr[i] = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            i++;
        }
        return fileArr;
    }

    public static MultipartBody.Part[] audioParts(List<File> files) {
        int i= 0;
        if(files.size() == 0){
            return new MultipartBody.Part[] {MultipartBody.Part.createFormData("files", "", RequestBody.create(null, ""))};
        }
        MultipartBody.Part[] fileArr = new MultipartBody.Part[files.size()];
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
            fileArr[i] = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            i++;
        }
        return fileArr;
    }

    /**
     * An instance method, unlike the static builders above: it adds every file under "files" with
     * type "image/jpg" to a MultipartBody.Builder, calls setType with MultipartBody.FORM, and returns what build produces. An empty
     * list gets one placeholder entry with an empty file name and empty content, as in the builders above.
     */
    public MultipartBody buildMultipart(List<File> files) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();

        for (File file : files) {
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("image/jpg"),
                    file);
            multipartBuilder.addFormDataPart("files", file.getName(), requestBody);
        }
        if(files.size() == 0){
            multipartBuilder.addFormDataPart("files", "", RequestBody.create(null, ""));
        }
        multipartBuilder.setType(MultipartBody.FORM);
        return multipartBuilder.build();
    }

    public List<MultipartBody.Part> imagePartList(List<File> files) {
        List<MultipartBody.Part> partList = new ArrayList<>(files.size());
        if(files.size() == 0){
            // This placeholder is built with RequestBody.create and an empty byte array, where the array
            // builders use RequestBody.create with an empty string.
            partList.add(MultipartBody.Part.createFormData("files", "", RequestBody.create(null, new byte[0])));
            return partList;
        }

        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            partList.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        }
        return partList;
    }
}
