package com.velrelia.qqtyt;

public final class R {
    public static final class attr{

    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int background_circle = 2130837505;
        public static final int gdt_splash_logo = 2130837506;
        public static final int gdt_union = 2130837507;
        public static final int mosads_background_h = 2130837508;
        public static final int mosads_background_v = 2130837509;
        public static final int mosads_cpimgclose = 2130837510;
        public static final int mosads_imagebox = 2130837511;
        public static final int mosads_imagestar = 2130837512;
        public static final int mosads_splash_holder = 2130837513;
        public static final int pic = 2130837514;
        public static final int splash_holder = 2130837515;
        public static final int tsa_ad_logo = 2130837516;
        public static final int unity_static_splash = 2130837517;
    }

    public static final class id {
        public static final int mosAds_NSplashDesc = 2131099664;
        public static final int mosAds_NSplashTitle = 2131099662;
        public static final int mosads_nacp_addialog_close = 2131099653;
        public static final int mosads_nacp_img_logo = 2131099655;
        public static final int mosads_nacp_img_poster = 2131099659;
        public static final int mosads_nacp_nativeADContainer = 2131099652;
        public static final int mosads_nacp_native_ad_container = 2131099654;
        public static final int mosads_nacp_text_desc = 2131099657;
        public static final int mosads_nacp_text_name = 2131099656;
        public static final int mosads_nacp_text_status = 2131099658;
        public static final int mosads_nacp_tsa_ad_logo = 2131099660;
        public static final int mosads_nakp_tsa_ad_logo = 2131099667;
        public static final int mosads_nsplash_adsimagebox = 2131099665;
        public static final int mosads_nsplash_background = 2131099661;
        public static final int mosads_nsplash_splashimage = 2131099666;
        public static final int mosads_nsplashstar = 2131099663;
        public static final int mosads_skip_view = 2131099668;
        public static final int mosads_splash_app_logo = 2131099648;
        public static final int mosads_splash_container = 2131099649;
        public static final int mosads_splash_holder = 2131099651;
        public static final int mosads_splash_skip_view = 2131099650;
        public static final int welcome = 2131099669;
    }

    public static final class layout {
        public static final int mosads_activity_splash = 2130903040;
        public static final int mosads_nacp_view = 2130903041;
        public static final int mosads_nacp_view_item = 2130903042;
        public static final int mosads_nsplash_activity_landscape = 2130903043;
        public static final int mosads_nsplash_activity_portrait = 2130903044;
        public static final int welcome_activity = 2130903045;
    }

    public static final class string {
        public static final int app_name = 2131034114;
        public static final int click_to_skip = 2131034112;
        public static final int gdtslogan = 2131034113;
    }

    public static final class xml {
        public static final int gdt_file_path = 2130968576;
    }
}
