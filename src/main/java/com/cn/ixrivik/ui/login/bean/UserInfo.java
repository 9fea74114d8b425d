/*
 * Holds a user profile and bundles static helpers that store it, along with several app flags, in
 * SharedPreferences. The profile is kept as one Gson JSON string under the key UserInfo, in a
 * preferences file also named UserInfo, and every static profile reader goes through getUserInfo,
 * which parses that string again on each call. Login, policy, splash and update-check flags live
 * in a separate file whose name and keys come from string resources. Instance getters turn raw
 * stored values into display text or booleans, for example placeholder text for missing fields and
 * 1 meaning true for integer flags. Every writer uses commit, so each value is on disk before the
 * method returns.
 */
package com.cn.ixrivik.ui.login.bean;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.cn.ixrivik.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

import app.util.DateUtils;
import app.util.InputFilterUtil;
import app.util.ToastUtils;

@Keep
public class UserInfo {

    private String activityNumber;

    private String appleId;

    private String appleNum;

    private String city;

    private String code;

    private String createTime;

    private String delFlag;

    private String expireDate;

    private String extend;

    private String id;

    private String img;

    private String isActive;

    /**
     * Integer flags such as this one stay null when absent, so their boolean getters check for
     * null before comparing with 1.
     */
    private Integer isAuth;

    private Integer isMerchant;

    private Integer isNumber;

    private Integer isPro;

    private Integer isVip;

    private String loginCode;

    private String loginName;

    private String loginTime;

    private Integer openWeb;

    private String password;

    private String percent;

    private String phoneNum;

    private String price;

    private Integer priceType;

    private String province;

    private String salt;

    /**
     * An empty default makes getServiceFeeRate return "0" until a rate is set.
     */
    private String serviceFeeRate = "";

    private Integer status;

    private String strExpireDate;

    /**
     * Defaults to empty text, so getToken(Context) on a blank profile returns "" rather than null.
     */
    private String token = "";

    private String unoinId;

    private String userCode;

    private String userName;

    private String wxNum = "";

    /**
     * Starts as the text "0" and is passed through InputFilterUtil.formatString on read.
     */
    private String profitNumber = "0";

    /**
     * A primitive that defaults to 0, so a blank profile reads as not shown in getEnableProfit.
     */
    private int isShow;



    public String getActivityNumber() {
        return activityNumber;
    }

    public String getAddress() {
        // Missing parts count as empty, so a null province with city "深圳市" starts as "深圳市".
        String ret = (province != null ? province : "") + (city != null ? city : "");
        // The emptiness check runs before the stripping below, so a province of just "省" with no
        // city still ends up as an empty string.
        if (ret.length() == 0) ret = "暂无";

        // String.replace removes every 省 anywhere in the joined text, not just a trailing one;
        // "广东省" plus "深圳市" becomes "广东深圳".
        if (province != null && province.contains("省")) {
            ret = ret.replace("省", "");
        }

        if (city != null && city.contains("市")) {
            ret = ret.replace("市", "");
        }

        return ret;
    }

    public String getAppleId() {
        return appleId;
    }

    public String getAppleNum() {
        return appleNum;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getExtend() {
        return extend;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIsActive() {
        return isActive;
    }

    public Integer getIsAuth() {
        return isAuth;
    }

    public Integer getIsMerchant() {
        return isMerchant;
    }

    public Integer getIsNumber() {
        return isNumber;
    }

    public Boolean getIsPro() {
        // Only the exact value 1 counts as pro; null, 0 or 2 all give false.
        if(isPro == null) return false;
        return isPro == 1;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public Boolean getIsVip() {
        if(isVip == null) return false;
        return isVip == 1;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public Integer getOpenWeb() {
        return openWeb;
    }

    public String getPassword() {
        return password;
    }

    public String getPercent() {
        return percent;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPrice() {
        return price;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public String getProfitNumber() {
        // The raw value is kept as set and only formatted on the way out.
        return InputFilterUtil.formatString(profitNumber);
    }

    public String getProvince() {
        return province;
    }

    public String getSalt() {
        return salt;
    }

    /**
     * 返回保留一位小数的服务费率
     */
    public String getServiceFeeRate() {
        // Null or empty gives "0" without parsing; any other text must be a valid decimal, or the
        // BigDecimal constructor throws NumberFormatException.
        if(serviceFeeRate == null || serviceFeeRate.isEmpty() || serviceFeeRate.equals(""))
            return "0";
        //转化为BigDecimal
        BigDecimal bd = new BigDecimal(this.serviceFeeRate);
        //保留1位小数
        DecimalFormat df = new DecimalFormat("#.#");
        //返回字符串
        return df.format(bd);
    }

    public Integer getStatus() {
        return status;
    }

    public String getStrExpireDate() {
        return strExpireDate;
    }

    public String getToken() {
        return token;
    }

    public String getUnoinId() {
        return unoinId;
    }

    public String getUserCode() {
        // Null and empty both show the 暂无 placeholder; emptyUserCode tests the same condition.
        if (userCode == null || userCode.isEmpty() || userCode.equals("")) {
            return "暂无";
        } else {
            return userCode;
        }
    }

    public String getUserName() {
        return userName;
    }

    public String getWxNum() {
        return wxNum;
    }

    public Boolean isWxNumEmpty() {
        // Beyond null and empty, the literal text "null" also counts as empty.
        return wxNum == null || wxNum.isEmpty() || wxNum.equals("") || wxNum.equals("null");
    }

    public void setActivityNumber(String activityNumber) {
        this.activityNumber = activityNumber;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public void setAppleNum(String appleNum) {
        this.appleNum = appleNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsAuth(Integer isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsMerchant(Integer isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setIsNumber(Integer isNumber) {
        this.isNumber = isNumber;
    }

    public void setIsPro(Integer isPro) {
        this.isPro = isPro;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setOpenWeb(Integer openWeb) {
        this.openWeb = openWeb;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPrice(String price) {
        this.price = price;

    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public void setProfitNumber(String profitNumber) {
        this.profitNumber = profitNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setServiceFeeRate(String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStrExpireDate(String strExpireDate) {
        this.strExpireDate = strExpireDate;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnoinId(String unoinId) {
        this.unoinId = unoinId;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }

    @Override
    public String toString() {
        // Lists every field except isShow and profitNumber.
        return "UserInfo{" +
                "activityNumber='" + activityNumber + '\'' +
                ", appleId='" + appleId + '\'' +
                ", appleNum='" + appleNum + '\'' +
                ", city='" + city + '\'' +
                ", code='" + code + '\'' +
                ", createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", extend='" + extend + '\'' +
                ", id='" + id + '\'' +
                ", img='" + img + '\'' +
                ", isActive='" + isActive + '\'' +
                ", isAuth=" + isAuth +
                ", isMerchant=" + isMerchant +
                ", isNumber=" + isNumber +
                ", isPro=" + isPro +
                ", isVip=" + isVip +
                ", loginCode='" + loginCode + '\'' +
                ", loginName='" + loginName + '\'' +
                ", loginTime='" + loginTime + '\'' +
                ", openWeb=" + openWeb +
                ", password='" + password + '\'' +
                ", percent='" + percent + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", price='" + price + '\'' +
                ", priceType='" + priceType + '\'' +
                ", province='" + province + '\'' +
                ", salt='" + salt + '\'' +
                ", serviceFeeRate='" + serviceFeeRate + '\'' +
                ", status=" + status +
                ", strExpireDate='" + strExpireDate + '\'' +
                ", token='" + token + '\'' +
                ", unoinId='" + unoinId + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userName='" + userName + '\'' +
                ", wxNum='" + wxNum + '\'' +
                '}';
    }



    public Boolean emptyUserCode(){
        return userCode == null || userCode.isEmpty() || userCode.equals("");
    }

    public Boolean isMainStore() {
        // With no extend value the account counts as the main store; any non-empty text means it
        // is not.
        if (extend == null || extend.isEmpty() || extend.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean checkImproved(){
        String.format("phone = %s, wxNum = %s", phoneNum, wxNum);
        // Only the phone number decides the result; wxNum plays no part.
        return !(phoneNum == null || phoneNum.isEmpty());
    }

    public static Boolean getLoginState(Context context) {
        // Flags are read from the resource-named file, not the UserInfo file, and login defaults
        // to false when never written.
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        return sp.getBoolean(context.getString(R.string.shared_login_state), false);
    }

    public static String getToken(Context context) {
        // Reads the token inside the stored profile JSON, not the separate Token entry written by
        // saveToken.
        UserInfo info = getUserInfo(context);
        // Gson can return null for JSON text such as "null", so a null profile maps to an empty
        // token.
        if (info == null) return "";

        // A blank profile returns the field default ""; a JSON token of null comes back as null.
        return info.token;
    }

    public static String getUnoinId(Context context) {
        UserInfo info = getUserInfo(context);
        // Null and empty both become "", so callers get no null here.
        if (info == null || info.getUnoinId() == null || info.getUnoinId().equals("")) return "";

        return info.getUnoinId();
    }

    public static UserInfo getUserInfo(Context context) {
        // The file name and the key are both the literal UserInfo, shared with saveUserInfo,
        // saveToken and clearUserInfo.
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        String jsonString = sharedPreferences.getString("UserInfo", null);
        if (jsonString != null) {
            try {
                // Fields missing from the JSON keep their initial values, because Gson builds the
                // object with the class's no-argument constructor before filling it.
                return new Gson().fromJson(jsonString, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                // On a parse failure, the stack trace is printed and a blank profile is returned
                // instead of the exception, so every field reads as its default.
                return new UserInfo();
            }
        }

        // No stored JSON also gives a blank profile rather than null.
        return new UserInfo();
    }

    public static Boolean getEnableProfit(Context context) {
        UserInfo userInfo = getUserInfo(context);
        // Only isShow == 1 enables profit; a blank profile has 0 and gives false, while a null
        // profile gives true.
        if(userInfo != null) return userInfo.getIsShow() == 1;
        else return true;
    }

    public static Boolean isMainStore(Context context) {
        UserInfo userInfo = UserInfo.getUserInfo(context);
        if (userInfo == null) {
            // A null profile is not treated as the main store here, unlike the instance method,
            // where empty extend means main store.
            return false;
        } else {
            if (userInfo.getExtend() == null || userInfo.getExtend().isEmpty() || userInfo.getExtend().equals("")) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static Boolean checkImproved(Context context) {
        UserInfo userInfo = getUserInfo(context);
        // False for a null profile or a missing phone number; the same rule as the instance
        // checkImproved.
        if (userInfo == null || userInfo.getPhoneNum() == null || userInfo.getPhoneNum().isEmpty()) {
            return false;
        }

        String.format("phone = %s, wxNum = %s, token = %s", userInfo.getPhoneNum(), userInfo.getWxNum(), userInfo.getToken());

        return true;
    }

    public static void setLoginState(Context context, Boolean state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).edit();
        // The Boolean is unboxed by putBoolean, so the state passed in must not be null.
        editor.putBoolean(context.getString(R.string.shared_login_state), state);
        editor.commit();
    }

    public static void setLoginState(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).edit();
        // Same as setLoginState(context, true).
        editor.putBoolean(context.getString(R.string.shared_login_state), true);
        editor.commit();
    }

    public static void cleanLoginState(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).edit();
        // Writes false rather than removing the key; getLoginState returns false either way.
        editor.putBoolean(context.getString(R.string.shared_login_state), false);
        editor.commit();
    }

    public static Boolean getReadPolicyState(Context context) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        // Defaults to false until setReadPolicyState records acceptance.
        return sp.getBoolean(context.getString(R.string.shared_read_policy_state), false);
    }

    public static void setReadPolicyState(Context context, Boolean state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).edit();
        editor.putBoolean(context.getString(R.string.shared_read_policy_state), state);
        editor.commit();
    }

    public static Boolean updateVersion(Context context) {
        String key = context.getString(R.string.shared_preferences);
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // The stored value is JSON of the form {"data":"yyyyMMdd"}, written by saveUpdateState; an
        // empty value means no check has been recorded.
        String json = sp.getString(context.getString(R.string.shared_update_state), "");
        // With no record, or after cleanUpdateState, an update check is due.
        if (json.isEmpty() || json.equals("")) return true;

        Gson gson = new Gson();
        JsonObject data = gson.fromJson(json, new TypeToken<JsonObject>(){}.getType());
        // Eight-digit yyyyMMdd numbers compare in calendar order, because year, month and day run
        // from most to least significant digits.
        long oldDate = Long.parseLong(data.get("data").getAsString());
        long newDate = Long.parseLong(DateUtils.formatDate(new Date(), "yyyyMMdd"));
        String.format("oldDate=%s, newDate=%s", oldDate + "", newDate+"");
        // True only when the stored day is earlier than today, so the check fires at most once per
        // calendar day after saveUpdateState.
        if (oldDate < newDate){
            return true;
        }
        return false;
    }

    public static void saveUpdateState(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).edit();
        JsonObject data = new JsonObject();
        // Records today as a yyyyMMdd string, which makes updateVersion return false for the rest
        // of the day.
        data.addProperty("data", DateUtils.formatDate(new Date(), "yyyyMMdd"));
        editor.putString(context.getString(R.string.shared_update_state), data.toString());
        editor.commit();
    }

    public static void cleanUpdateState(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).edit();
        // Stores empty text rather than removing the key, which updateVersion treats as no record.
        editor.putString(context.getString(R.string.shared_update_state), "");
        editor.commit();
    }

    public static Boolean getSplashState(Context context) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        // Defaults to true, meaning first launch, until saveSplashState writes false.
        return sp.getBoolean(context.getString(R.string.shared_first_mount), true);
    }

    public static void saveSplashState(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE).edit();
        editor.putBoolean(context.getString(R.string.shared_first_mount), false);
        editor.commit();
    }

    public static void saveUserInfo(Context context, UserInfo info) {
        // Gson leaves out null fields by default, so on reload they come back as null or as the
        // field's initial value.
        String json = new Gson().toJson(info);
        saveUserInfo(context, json);
    }

    /**
     * Read-modify-write: loads the stored profile, replaces only isPro and saves the whole JSON
     * back, so other fields keep their stored values.
     */
    public static void setWhVersion(Context context, Integer isPro) {
        UserInfo userInfo = getUserInfo(context);
        userInfo.setIsPro(isPro);
        if(userInfo != null){
            userInfo.setIsPro(isPro);
            saveUserInfo(context,userInfo);
        }
    }

    //清空用户信息
    public static void clearUserInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every entry in the UserInfo file, the profile JSON and the Token entry; flags in
        // the resource-named file, including login state, are left untouched.
        editor.clear();
        editor.commit();
    }

    //保存token
    public static void saveToken(Context context, String token){
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored beside the profile under its own key; getToken(Context) does not read this entry.
        editor.putString("Token", token);
        editor.commit();
    }

    //保存用户信息JSON
    public static void saveUserInfo(Context context, String json){
        // With a null context, a toast is shown and nothing is written.
        if (context == null) {
            ToastUtils.showMessageToast("Null");
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The JSON is stored as given with no validation; text that fails to parse later makes
        // getUserInfo return a blank profile.
        editor.putString("UserInfo", json);
        editor.commit();
    }

    //获取用户ID
    public static String getUserId(Context context){
        UserInfo userInfo = getUserInfo(context);
        if (userInfo == null) {
            return "";
        }
        String userId = userInfo.getId();
        // Null and empty ids both become "".
        if(userId == null){
            return "";
        }else if (!userId.isEmpty()){
            return userInfo.getId();
        }else {
            return "";
        }
    }

    //判断是否为专业版
    public static Boolean isPro(Context context){
        UserInfo userInfo = getUserInfo(context);
        if (userInfo != null){
            // Defers to getIsPro, so only a stored isPro of 1 gives true.
            return userInfo.getIsPro();
        }else {
            return false;
        }

    }

    //判断是否为VIP
    public static Boolean isVip(Context context){
        UserInfo userInfo = getUserInfo(context);
        if (userInfo != null){
            // Defers to getIsVip, so only a stored isVip of 1 gives true.
            return userInfo.getIsVip();
        }else {
            return false;
        }

    }

    public static Boolean getStoreIsNormal(Context context){
        UserInfo userInfo = getUserInfo(context);
        // A missing profile or an unset priceType counts as normal; otherwise only priceType 1
        // does, so priceType 2 gives false.
        if (userInfo == null || userInfo.getPriceType() == null){
            return true;
        }else{
            return userInfo.getPriceType() == 1;
        }
    }

}
