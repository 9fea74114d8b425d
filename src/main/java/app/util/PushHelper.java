/*
 * Keeps per-user app state in one private SharedPreferences file and ties the signed-in user to
 * the XGPush account. The dispatch setting is stored as a single JSON string under one key:
 * getDispatchSetting parses it, setDispatchSetting replaces it whole, and setEditRate,
 * setDispatchPrice and setDispatchTitle each read it, change one property and write it back, so
 * the other properties survive. A yyyyMMdd location flag, a sort type and a pushed-message flag
 * are stored beside it. Both logout methods unbind the push account, clear the user's login data
 * and drop the dispatch setting, and one of them then returns to the login screen.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.android.tpush.XGPushManager;

import java.util.Date;

public class PushHelper {
    public static void clearDispatchSetting(Context context){
        removeDispatchSetting(context);
    }

    /**
     * Writing null with putString is the same as removing the key, so a later getDispatchSetting
     * finds nothing stored and returns an empty object. commit writes synchronously and its
     * boolean result is ignored here and in every other setter.
     */
    private static void removeDispatchSetting(Context context){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(context.getString(R.string.wh_dispatch_setting), null);
        editor.commit();
    }

    public static void unregisterPushAccount(Context context, String userId){
        XGPushManager.delAccount(context, userId);
    }

    /**
     * Returns a new empty JsonObject when no value is stored, so callers can read properties
     * without first checking for a saved setting; otherwise the stored string is parsed with Gson.
     */
    public static JsonObject getDispatchSetting(Context context) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);

        String dispatchSetting = sp.getString(context.getString(R.string.wh_dispatch_setting), null);
        JsonObject jsonObject;
        if (dispatchSetting == null){
            jsonObject = new JsonObject();
        }
        else{
            jsonObject = new Gson().fromJson(dispatchSetting, new TypeToken<JsonObject>(){}.getType());
        }

        return jsonObject;
    }

    /**
     * Expired means no flag has been saved yet or the saved day is earlier than today; the same
     * day gives false. Both sides are yyyyMMdd strings read as numbers, and because year, month
     * and day digits come in that order, numeric order matches calendar order. A saved value that
     * is not all digits makes parseLong throw NumberFormatException.
     */
    public static Boolean isLocationExpired(Context context){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);

        String locationFlag = sp.getString(context.getString(R.string.location_flag), "");
        if (locationFlag.isEmpty() || locationFlag.equals(""))
            return true;
        else{
            Long locationDate = Long.parseLong(locationFlag);
            Long curDate = Long.parseLong(DateUtils.formatDate(new Date(), "yyyyMMdd"));
            if (locationDate < curDate)
                return true;
            else
                return false;
        }
    }

    public static Integer getSortType(Context context){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        // Falls back to 4 when setSortType has never stored a value.
        return sp.getInt(context.getString(R.string.wh_sort_type), 4);
    }

    public static Boolean hasPushMessage(Context context){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        // Reports true until setHavePushMessage stores a value, so a fresh install counts as
        // having a message. The literal key must stay identical to the one written in
        // setHavePushMessage.
        return sp.getBoolean("havePushMessage", true);
    }

    public static void logoutUser(Context context){
        // The user id is read for delAccount before clearUserInfo and cleanLoginState run; the
        // dispatch setting is dropped last.
        XGPushManager.delAccount(context, UserInfo.getUserId(context));
        UserInfo.clearUserInfo(context);
        UserInfo.cleanLoginState(context);

        clearDispatchSetting(context);
    }

    public static void logoutAndRedirectToLogin(Context context){
        // Repeats the logoutUser steps inline, then opens LoginActivity. context must be an
        // Activity because it is cast and finished at the end; any other Context throws
        // ClassCastException after the logout has already taken effect.
        XGPushManager.delAccount(context, UserInfo.getUserId(context));
        UserInfo.clearUserInfo(context);
        UserInfo.cleanLoginState(context);

        clearDispatchSetting(context);

        // Login is started before the recorded activities and the current one are finished, so the
        // new screen is launched from a still-running Activity.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        // 关闭所有已记录的activity
        for (Activity m : ShoesApplication.instance.getActivities()){
           m.finish();
        }
        // 关闭当前activity
        ((Activity)context).finish();
    }

    public static void resetPushMessageFlag(Context context){
        setHavePushMessage(context, false);
    }

    public static void setHavePushMessage(Context context, Boolean value){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key is the same literal read by hasPushMessage; resetPushMessageFlag stores false
        // through here.
        editor.putBoolean("havePushMessage", value);
        editor.commit();
    }

    public static void setPushAccount(Context context, String userId){
        // Pairs with unregisterPushAccount and the logout methods, which remove the same user id
        // through delAccount.
        XGPushManager.clearAndAppendAccount(context, userId);
    }

    public static void setDispatchSetting(Context context, String json) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Replaces the whole stored JSON, dropping any property set through the single-property
        // setters; the string is stored as given and is not checked as JSON.
        editor.putString(context.getString(R.string.wh_dispatch_setting), json);
        editor.commit();
    }

    public static void setEditRate(Context context, String rate) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Read-modify-write of the dispatch JSON: the other properties are kept and only editRate
        // is added or replaced. For example a stored {"dispatchPrice":"10"} becomes
        // {"dispatchPrice":"10","editRate":"5"} after setEditRate(context, "5").
        String dispatchSetting = sp.getString(context.getString(R.string.wh_dispatch_setting), null);
        JsonObject jsonObject;
        if (dispatchSetting != null)
            jsonObject = new Gson().fromJson(dispatchSetting, new TypeToken<JsonObject>(){}.getType());
        else
            jsonObject = new JsonObject();

        jsonObject.addProperty("editRate", rate);
        editor.putString(context.getString(R.string.wh_dispatch_setting), jsonObject.toString());
        editor.commit();
    }

    public static void setDispatchPrice(Context context, String price){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Same merge as setEditRate, for the dispatchPrice property; the price is kept as a JSON
        // string, not a number.
        String dispatchSetting = sp.getString(context.getString(R.string.wh_dispatch_setting), null);
        JsonObject jsonObject;
        if (dispatchSetting != null)
            jsonObject = new Gson().fromJson(dispatchSetting, new TypeToken<JsonObject>(){}.getType());
        else
            jsonObject = new JsonObject();

        jsonObject.addProperty("dispatchPrice", price);
        editor.putString(context.getString(R.string.wh_dispatch_setting), jsonObject.toString());
        editor.commit();
    }

    public static void setDispatchTitle(Context context, String title){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Same merge again, for the dispatchTitle property.
        String dispatchSetting = sp.getString(context.getString(R.string.wh_dispatch_setting), null);
        JsonObject jsonObject;
        if (dispatchSetting != null)
            jsonObject = new Gson().fromJson(dispatchSetting, new TypeToken<JsonObject>(){}.getType());
        else
            jsonObject = new JsonObject();

        jsonObject.addProperty("dispatchTitle", title);
        editor.putString(context.getString(R.string.wh_dispatch_setting), jsonObject.toString());
        editor.commit();
    }

    public static void saveLocationFlag(Context context){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stores today as yyyyMMdd, so isLocationExpired returns false for the rest of this day
        // and true from the next day on.
        String locationFlag = DateUtils.formatDate(new Date(), "yyyyMMdd");
        editor.putString(context.getString(R.string.location_flag), locationFlag);
        editor.commit();
    }

    public static void setSortType(Context context, int sortType){
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Read back by getSortType, which uses 4 when nothing is stored.
        editor.putInt(context.getString(R.string.wh_sort_type), sortType);
        editor.commit();
    }
}
