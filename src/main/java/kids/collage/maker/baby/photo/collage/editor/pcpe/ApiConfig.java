/*
 * Built once when the class initialises, so a later change to AppConfig.siteUrl doesn't reach
 * baseUrl.
 */
package kids.collage.maker.baby.photo.collage.editor.pcpe;

/**
 * The frame lists' address: "_id=NNN" follows it. It lies under AppConfig.siteUrl.
 */
class ApiConfig {
    static String baseUrl = AppConfig.siteUrl + "frames" + UrlConstants.phpQuerySuffix;
}
