/*
 * Decoder that accepts every File and wraps it unchanged in a FileResource; the
 * requested width, height and options play no part in the result.
 */
package app.fileloader;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        return new FileResource(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        return true;
    }
}
