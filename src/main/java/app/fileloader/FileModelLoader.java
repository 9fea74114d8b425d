/*
 * Decoder that accepts every File and wraps it unchanged in a DatabaseProvider resource; the
 * requested width, height and options play no part in the result.
 */
package app.fileloader;

import androidx.annotation.NonNull;

import java.io.File;

import load.Options;
import load.ResourceDecoder;

import resource.Resource;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        return new DatabaseProvider(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        return true;
    }
}
