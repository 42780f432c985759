/*
 * Holds one user's profile and account state, and turns several raw values into display text.
 * Integer flags use exactly 1 as true, and hasPWD, isOpenOnlineTime and isAuth read them that way.
 * The show methods, getEmail and getAreaChineseName fetch localized placeholder strings through
 * the BTApp instance and R string resources when a field is empty or the user is not bound or
 * authenticated. Because the fields are public, code that reads them directly gets the raw values
 * without those placeholders.
 */
package com.dalsalor.yiyuan.bean.userinfo;

import android.text.TextUtils;

import com.dalsalor.yiyuan.app.BTApp;
import com.norteria.yiyuan.overseas.R;

public class UserData {

    public String areaChineseName;
    public String areaEnglishName;

    public int authentication;//是否实名认证 1 实名认证
    public String cardNo;//身份证号

    public String email;//邮箱

    public String headImg;//头像
    public String id;
    public String imToken;
    public String mobile;
    public String nickname;
    public String realName;//实名认证的名字
    public String username;
    public int type;
    public int openOnlineTime; //是否开启开黑时间设置
    public int authenticationTimes;//实名次数
    public int hasPassword;//是否设置支付密码，1:设置

    public String mobileCountryCode;//国家区号

    public String subjectId;//门户id

    public long givePtb;//赠送的平台币

    public long ttbAmount;//图图币数量

    public String accid;//云信id ： 用户id

    public CardData investCardUserStatus;//投资卡的状态信息

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public int getAuthenticationTimes() {
        return authenticationTimes;
    }

    public void setAuthenticationTimes(int authenticationTimes) {
        this.authenticationTimes = authenticationTimes;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    /**
     * 是否设置了交易密码
     *
     * @return
     */
    public boolean hasPWD() {
        // Only exactly 1 counts as set; 0 or any other value reads as no password.
        return hasPassword == 1;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public boolean bindPhone() {    //手机被绑定了
        // A null or empty mobile counts as unbound, and so does the literal text "null". Any other
        // string, even one of spaces, counts as bound.
        if (TextUtils.isEmpty(mobile)) {
            return false;
        } else return !TextUtils.equals("null", mobile);
    }


    public boolean bindEmail() {    //邮箱被绑定了
        // Same rule as bindPhone, applied to email. It reads the field directly, so the
        // placeholder that getEmail returns can never make this true.
        if (TextUtils.isEmpty(email)) {
            return false;
        } else return !TextUtils.equals("null", email);
    }


    /**
     * 隐藏手机号
     *
     * @return
     */
    public String hidePhone() {
        // Concatenating with "" turns a null mobile into the text "null", which comes back
        // unchanged because it is too short to mask.
        String p = "" + mobile;
        // Only numbers of 11 or more characters are masked: characters 3 to 6 are replaced, so
        // "13812345678" becomes "138****5678". Shorter numbers are returned as they are.
        if (p.length() > 10) {
            p = p.substring(0, 3) + "****" + p.substring(7);
        }
        return p;
    }

    public boolean isOpenOnlineTime() {
        return openOnlineTime == 1;
    }

    public void setOpenOnlineTime(int openOnlineTime) {
        this.openOnlineTime = openOnlineTime;
    }

    public long getTtbAmount() {
        return ttbAmount;
    }

    public String getTtbAmountS() {
        return "" + ttbAmount;
    }

    public void setTtbAmount(long ttbAmount) {
        this.ttbAmount = ttbAmount;
    }

    public long getGivePtb() {
        return givePtb;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getAuthentication() {
        return authentication;
    }

    /**
     * 是否已经实名了
     *
     * @return
     */
    public boolean isAuth() {
        return authentication == 1;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 返回手机号码绑定状态
     *
     * @return
     */
    public String showPhoneState() {

        // Gives the masked number when bindPhone is true, otherwise the no-binding resource text.
        // hidePhone is reached only once mobile is non-empty and not "null".
        return bindPhone() ? hidePhone() : BTApp.getInstances().getString(R.string.tip_no_binding_phoen_number);
    }

    /**
     * 返回邮箱绑定状态
     *
     * @return
     */
    public String getEmail() {
        // Unlike a plain accessor, this returns the not-binding resource text for a null or empty
        // email. A literal "null" value is still returned unchanged.
        if (TextUtils.isEmpty(email)) {
            return BTApp.getInstances().getString(R.string.xml_not_binding);
        }
        return email;
    }

    /**
     * 返回实名认证状态
     *
     * @return
     */
    public String showAuthStatus() {

        // Authenticated users get realName and cardNo joined by a comma; for example, realName "X"
        // and cardNo "123" give "X,123". A null field appears as the text "null" in the result.
        return isAuth() ? realName + "," + cardNo : BTApp.getInstances().getString(R.string.tip_no_auth);
    }

    /**
     * 返回地区信息
     *
     * @return
     */
    public String getAreaChineseName() {
        // Returns the no-setting resource text in place of a null or empty area name;
        // getAreaEnglishName has no such fallback.
        if (TextUtils.isEmpty(areaChineseName)) {
            return BTApp.getInstances().getString(R.string.xml_no_setting);
        }
        return areaChineseName;
    }

    public String getAreaEnglishName() {
        return areaEnglishName;
    }

    public void setAreaChineseName(String areaChineseName) {
        this.areaChineseName = areaChineseName;
    }

    public void setAreaEnglishName(String areaEnglishName) {
        this.areaEnglishName = areaEnglishName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public CardData getInvestCardUserStatus() {
        return investCardUserStatus;
    }

    public void setInvestCardUserStatus(CardData investCardUserStatus) {
        this.investCardUserStatus = investCardUserStatus;
    }


    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
