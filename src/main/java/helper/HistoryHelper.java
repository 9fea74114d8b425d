/*
 * The shoe search history shown as chips on the add-goods screen: the newest word first, no
 * repeats, at most MAX_SIZE words, kept as a JSON array in the app's SharedPreferences.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.cn.ixrivik.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HistoryHelper {
    private static final String KEY = "search_history";
    private static final int MAX_SIZE = 10;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public HistoryHelper(Activity activity) {
        Context context = activity.getApplicationContext();
        preferences = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
    }

    /** A new list of the stored words, newest first (the caller may change it). */
    public List<String> getAll() {
        List<String> words = null;
        try {
            words = gson.fromJson(preferences.getString(KEY, "[]"), new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return words == null ? new ArrayList<String>() : words;
    }

    public boolean contains(String word) {
        return getAll().contains(word);
    }

    /** Puts the word first; a word already stored moves to the front. */
    public void add(String word) {
        if (word == null || word.trim().isEmpty()) {
            return;
        }
        List<String> words = getAll();
        words.remove(word);
        words.add(0, word);
        while (words.size() > MAX_SIZE) {
            words.remove(words.size() - 1);
        }
        preferences.edit().putString(KEY, gson.toJson(words)).apply();
    }

    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
