package qa.ooredoo.android.facelift.models;

import java.io.Serializable;

/**
 * The pre-order campaign screen as the remote config describes it: texts (English and Arabic),
 * colours, images and up to two buttons with their style and links; extBrowser "yes" opens the
 * first button's link in the system browser. Built by chaining the with* calls.
 */
public class PreOrderEvent implements Serializable {

    private String title;
    private String titleAR;
    private String titleColor;
    private String subtitleText;
    private String subtitleTextAR;
    private String subtitleColor;
    private String description;
    private String descriptionAR;
    private String descriptionColor;
    private String backgroundColor;
    private String eventBG;
    private String eventBGAR;
    private String image;
    private String imageAR;
    private String button1Text;
    private String button1TextAR;
    private String button1Color;
    private String button1TextColor;
    private int button1Style;
    private String button1URL;
    private String button1URLAR;
    private String button2Text;
    private String button2TextAR;
    private String button2Color;
    private String button2TextColor;
    private int button2Style;
    private String extBrowser;

    public String getTitle() {
        return title;
    }

    public PreOrderEvent withTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitleAR() {
        return titleAR;
    }

    public PreOrderEvent withTitleAR(String titleAR) {
        this.titleAR = titleAR;
        return this;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public PreOrderEvent withTitleColor(String titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public PreOrderEvent withSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        return this;
    }

    public String getSubtitleTextAR() {
        return subtitleTextAR;
    }

    public PreOrderEvent withSubtitleTextAR(String subtitleTextAR) {
        this.subtitleTextAR = subtitleTextAR;
        return this;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public PreOrderEvent withSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PreOrderEvent withDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDescriptionAR() {
        return descriptionAR;
    }

    public PreOrderEvent withDescriptionAR(String descriptionAR) {
        this.descriptionAR = descriptionAR;
        return this;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    public PreOrderEvent withDescriptionColor(String descriptionColor) {
        this.descriptionColor = descriptionColor;
        return this;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public PreOrderEvent withBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public String getEventBG() {
        return eventBG;
    }

    public PreOrderEvent withEventBG(String eventBG) {
        this.eventBG = eventBG;
        return this;
    }

    public String getEventBGAR() {
        return eventBGAR;
    }

    public PreOrderEvent withEventBGAR(String eventBGAR) {
        this.eventBGAR = eventBGAR;
        return this;
    }

    public String getImage() {
        return image;
    }

    public PreOrderEvent withImage(String image) {
        this.image = image;
        return this;
    }

    public String getImageAR() {
        return imageAR;
    }

    public PreOrderEvent withImageAR(String imageAR) {
        this.imageAR = imageAR;
        return this;
    }

    public String getButton1Text() {
        return button1Text;
    }

    public PreOrderEvent withButton1Text(String button1Text) {
        this.button1Text = button1Text;
        return this;
    }

    public String getButton1TextAR() {
        return button1TextAR;
    }

    public PreOrderEvent withButton1TextAR(String button1TextAR) {
        this.button1TextAR = button1TextAR;
        return this;
    }

    public String getButton1Color() {
        return button1Color;
    }

    public PreOrderEvent withButton1Color(String button1Color) {
        this.button1Color = button1Color;
        return this;
    }

    public String getButton1TextColor() {
        return button1TextColor;
    }

    public PreOrderEvent withButton1TextColor(String button1TextColor) {
        this.button1TextColor = button1TextColor;
        return this;
    }

    public int getButton1Style() {
        return button1Style;
    }

    public PreOrderEvent withButton1Style(int button1Style) {
        this.button1Style = button1Style;
        return this;
    }

    public String getButton1URL() {
        return button1URL;
    }

    public PreOrderEvent withButton1URL(String button1URL) {
        this.button1URL = button1URL;
        return this;
    }

    public String getButton1URLAR() {
        return button1URLAR;
    }

    public PreOrderEvent withButton1URLAR(String button1URLAR) {
        this.button1URLAR = button1URLAR;
        return this;
    }

    public String getButton2Text() {
        return button2Text;
    }

    public PreOrderEvent withButton2Text(String button2Text) {
        this.button2Text = button2Text;
        return this;
    }

    public String getButton2TextAR() {
        return button2TextAR;
    }

    public PreOrderEvent withButton2TextAR(String button2TextAR) {
        this.button2TextAR = button2TextAR;
        return this;
    }

    public String getButton2Color() {
        return button2Color;
    }

    public PreOrderEvent withButton2Color(String button2Color) {
        this.button2Color = button2Color;
        return this;
    }

    public String getButton2TextColor() {
        return button2TextColor;
    }

    public PreOrderEvent withButton2TextColor(String button2TextColor) {
        this.button2TextColor = button2TextColor;
        return this;
    }

    public int getButton2Style() {
        return button2Style;
    }

    public PreOrderEvent withButton2Style(int button2Style) {
        this.button2Style = button2Style;
        return this;
    }

    public String getExtBrowser() {
        return extBrowser;
    }

    public PreOrderEvent withExtBrowser(String extBrowser) {
        this.extBrowser = extBrowser;
        return this;
    }
}
