/*
 * Turns lists of files into arrays or lists of w_2.c_2 values for uploads. Each entry is built by
 * b0_2.e from a type string passed through k8.v_2.j and the file, then by w_2.c_2.g with a field
 * name and the file's name. When the list is empty, the array and list builders return one
 * placeholder entry with an empty file name and empty content, so callers always get at least one
 * element.
 */
package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import k8.b0_2;
import k8.w_2;

public class MultipartUtils {

    /**
     * Uses the field name "file", unlike the list builders, which all use "files".
     */
    public static w_2.c_2 imagePart(File file) {
        b0_2 requestBody = b0_2.e(
                k8.v_2.j("image/*"),
                file);
        return w_2.c_2.g("file", file.getName(), requestBody);
    }

    public static w_2.c_2[] imageParts(List<File> files) {
        // i tracks the array slot, because the for-each loop provides no index.
        int i= 0;
        if(files.size() == 0){
            return new w_2.c_2[] {w_2.c_2.g("files", "", b0_2.f(null, ""))};
        }
        w_2.c_2[] fileArr = new w_2.c_2[files.size()];
        for (File file : files) {
            b0_2 requestBody = b0_2.e(k8.v_2.j("image/*"), file);
            fileArr[i] = w_2.c_2.g("files", file.getName(), requestBody);
            i++;
        }
        return fileArr;
    }

    public static w_2.c_2[] videoParts(List<File> files) {
        int i= 0;
        if(files.size() == 0){
            return new w_2.c_2[] {w_2.c_2.g("files", "", b0_2.f(null, ""))};
        }
        w_2.c_2[] fileArr = new w_2.c_2[files.size()];
        for (File file : files) {
            b0_2 requestBody = b0_2.e(k8.v_2.j("video/*"), file);
            fileArr[i] = w_2.c_2.g("files", file.getName(), requestBody);
            i++;
        }
        return fileArr;
    }

    public static w_2.c_2[] audioParts(List<File> files) {
        int i= 0;
        if(files.size() == 0){
            return new w_2.c_2[] {w_2.c_2.g("files", "", b0_2.f(null, ""))};
        }
        w_2.c_2[] fileArr = new w_2.c_2[files.size()];
        for (File file : files) {
            b0_2 requestBody = b0_2.e(k8.v_2.j("audio/*"), file);
            fileArr[i] = w_2.c_2.g("files", file.getName(), requestBody);
            i++;
        }
        return fileArr;
    }

    /**
     * An instance method, unlike the static builders above: it adds every file under "files" with
     * type "image/jpg" to a w_2.a_2, calls g with w_2.k, and returns what f produces. An empty
     * list adds no entries here and has no placeholder.
     */
    public w_2 buildMultipart(List<File> files) {
        w_2.a_2 multipartBuilder = new w_2.a_2();

        for (File file : files) {
            b0_2 requestBody = b0_2.e(
                    k8.v_2.j("image/jpg"),
                    file);
            multipartBuilder.b("files", file.getName(), requestBody);
        }
        multipartBuilder.g(w_2.k);
        return multipartBuilder.f();
    }

    public List<w_2.c_2> imagePartList(List<File> files) {
        List<w_2.c_2> partList = new ArrayList<>(files.size());
        if(files.size() == 0){
            // This placeholder is built with b0_2.h and an empty byte array, where the array
            // builders use b0_2.f with an empty string.
            partList.add(w_2.c_2.g("files", "", b0_2.h(null, new byte[0])));
            return partList;
        }

        for (File file : files) {
            b0_2 requestBody = b0_2.e(k8.v_2.j("image/*"), file);
            partList.add(w_2.c_2.g("files", file.getName(), requestBody));
        }
        return partList;
    }
}
