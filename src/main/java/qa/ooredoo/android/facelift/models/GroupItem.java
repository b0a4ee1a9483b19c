package qa.ooredoo.android.facelift.models;

import java.util.List;

import qa.ooredoo.android.injectors.ApplicationContextInjector;

/**
 * One row of a grouped menu (More, Services, Get in touch, ...): which entry it is (a MoreItems or
 * ServicesItems value, handed back on click), its texts and icon, whether it shows an arrow or a
 * switch and the switch's state, and the rows grouped under it.
 */
public class GroupItem {

    /** The entries of the More tab and the lists opened from it. */
    public enum MoreItems {
        myProfile, preferredNumber, appLanguage, touchID, contactsIntegration, privacySettings, privacyPolicy,
        termsAndConditions, rateApp, getInTouch, DownloadMore, EXPERIMENTAL, isUAT, ESIMS, SIMSWAP, PUKCode,
        OoredooMobileMoney, OoredooMozaic, RADIO, premiumSMS, FB, twitter, insta, snapchat, OoredooTV
    }

    /** The entries of the Services tab. */
    public enum ServicesItems {
        TopUp, PayBill, Nojoom, ESHOP, Travel, Directory, ENTERTAINMENT, FixedLineService, ESIMS, ETR, BlockSMS,
        GrantAuthorization, InternetSettings, NeedSupport, GetHelpFrom, BookAVisit, FindUS, ContactUs
    }

    private Object id;
    private String title;
    private String subTitle;
    private String note;
    private int icon;
    private boolean haveArrow;
    private boolean haveSwitch;
    private boolean switchBtnEnable;
    private List<GroupItem> childs;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle(int titleRes) {
        this.title = ApplicationContextInjector.getApplicationContext().getString(titleRes);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isHaveArrow() {
        return haveArrow;
    }

    public void setHaveArrow(boolean haveArrow) {
        this.haveArrow = haveArrow;
    }

    public boolean isHaveSwitch() {
        return haveSwitch;
    }

    public void setHaveSwitch(boolean haveSwitch) {
        this.haveSwitch = haveSwitch;
    }

    public boolean isSwitchBtnEnable() {
        return switchBtnEnable;
    }

    public void setSwitchBtnEnable(boolean switchBtnEnable) {
        this.switchBtnEnable = switchBtnEnable;
    }

    public List<GroupItem> getChilds() {
        return childs;
    }

    public void setChilds(List<GroupItem> childs) {
        this.childs = childs;
    }
}
