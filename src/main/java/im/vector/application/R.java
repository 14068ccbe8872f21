package im.vector.application;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030002;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static int launcher_background = 0x7f0600c9;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f080205;

    public static int ic_launcher_foreground = 0x7f080206;
  }

  public static final class id {
    private id() {}

    public static int analytics_store_content = 0x7f0a008c;

    public static int audio = 0x7f0a00af;

    public static int camera = 0x7f0a016e;

    public static int camera_audio = 0x7f0a016f;

    public static int contact = 0x7f0a01db;

    public static int coordinatorLayout = 0x7f0a01ed;

    public static int debug_analytics = 0x7f0a022e;

    public static int debug_features = 0x7f0a0230;

    public static int debug_jitsi = 0x7f0a0231;

    public static int debug_memory_leaks = 0x7f0a0232;

    public static int debug_open_button_styles_dark = 0x7f0a0233;

    public static int debug_open_button_styles_light = 0x7f0a0234;

    public static int debug_permission = 0x7f0a0235;

    public static int debug_private_setting = 0x7f0a0236;

    public static int debug_qr_code = 0x7f0a0237;

    public static int debug_scan_qr_code = 0x7f0a0238;

    public static int debug_show_sas_emoji = 0x7f0a0239;

    public static int debug_test_crash = 0x7f0a023a;

    public static int debug_test_material_theme_dark_default = 0x7f0a023b;

    public static int debug_test_material_theme_dark_test = 0x7f0a023c;

    public static int debug_test_material_theme_dark_vector = 0x7f0a023d;

    public static int debug_test_material_theme_light_default = 0x7f0a023e;

    public static int debug_test_material_theme_light_test = 0x7f0a023f;

    public static int debug_test_material_theme_light_vector = 0x7f0a0240;

    public static int debug_test_notification = 0x7f0a0241;

    public static int debug_test_text_view_dark = 0x7f0a0242;

    public static int debug_test_text_view_light = 0x7f0a0243;

    public static int debug_test_text_view_link = 0x7f0a0244;

    public static int dev = 0x7f0a0255;

    public static int enableMemoryLeakAnalysis = 0x7f0a02d0;

    public static int feature_label = 0x7f0a0336;

    public static int feature_options = 0x7f0a0337;

    public static int forceChangeAvatarCapability = 0x7f0a0370;

    public static int forceChangeDisplayNameCapability = 0x7f0a0371;

    public static int forceDialPadTabDisplay = 0x7f0a0372;

    public static int forceLoginFallback = 0x7f0a0373;

    public static int notification = 0x7f0a06a5;

    public static int overrideLabel = 0x7f0a06f3;

    public static int overrideOptions = 0x7f0a06f4;

    public static int read = 0x7f0a078d;

    public static int releaseNotesActivityHasBeenDisplayed = 0x7f0a07a9;

    public static int releaseNotesActivityHasBeenDisplayedReset = 0x7f0a07aa;

    public static int reset_analytics_opt_in_displayed = 0x7f0a07d1;

    public static int sas_emoji = 0x7f0a0872;

    public static int sas_emoji_index = 0x7f0a0874;

    public static int sas_emoji_text = 0x7f0a0875;

    public static int sas_emoji_text_id = 0x7f0a0876;

    public static int scrollView2 = 0x7f0a0884;

    public static int showReleaseNotesActivity = 0x7f0a08fa;

    public static int show_analytics_opt_in = 0x7f0a0905;

    public static int splash = 0x7f0a0950;

    public static int status = 0x7f0a0991;

    public static int test_linkify_auto_text = 0x7f0a09c9;

    public static int test_linkify_content_view = 0x7f0a09ca;

    public static int test_linkify_custom_text = 0x7f0a09cb;

    public static int write = 0x7f0a0ac7;
  }

  public static final class layout {
    private layout() {}

    public static int activity_debug_jitsi = 0x7f0d0023;

    public static int activity_debug_menu = 0x7f0d0025;

    public static int activity_debug_permission = 0x7f0d0026;

    public static int activity_test_linkify = 0x7f0d0037;

    public static int demo_theme_sample = 0x7f0d0064;

    public static int demo_themes = 0x7f0d0065;

    public static int fragment_debug_analytics = 0x7f0d00b5;

    public static int fragment_debug_memory_leaks = 0x7f0d00b6;

    public static int fragment_debug_private_settings = 0x7f0d00b7;

    public static int item_feature = 0x7f0d0149;

    public static int item_sas_emoji = 0x7f0d0198;

    public static int item_test_linkify = 0x7f0d01b4;

    public static int view_boolean_dropdown = 0x7f0d0274;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_background = 0x7f100001;

    public static int ic_launcher_foreground = 0x7f100002;

    public static int ic_launcher_round = 0x7f100003;
  }

  public static final class raw {
    private raw() {}

    public static int third_party_license_metadata = 0x7f120004;

    public static int third_party_licenses = 0x7f120005;
  }

  public static final class string {
    private string() {}

    public static int analytics_opt_in_content = 0x7f1300ac;

    public static int analytics_opt_in_title = 0x7f1300b1;

    public static int app_desktop_web = 0x7f1300b3;

    public static int app_ios_android = 0x7f1300b4;

    public static int app_name = 0x7f1300b5;

    public static int call_failed_no_connection = 0x7f130132;

    public static int debug_rationale = 0x7f130232;

    public static int direct_room_encryption_enabled_waiting_users = 0x7f1302c9;

    public static int direct_room_encryption_enabled_waiting_users_tile_description = 0x7f1302ca;

    public static int e2e_re_request_encryption_key_dialog_content = 0x7f1302eb;

    public static int ftue_auth_carousel_workplace_body = 0x7f1303d6;

    public static int gcm_defaultSenderId = 0x7f130416;

    public static int google_api_key = 0x7f13041e;

    public static int google_app_id = 0x7f13041f;

    public static int google_crash_reporting_api_key = 0x7f130420;

    public static int google_storage_bucket = 0x7f130421;

    public static int home_empty_no_rooms_title = 0x7f13042b;

    public static int identity_server_error_bulk_sha256_not_supported = 0x7f130440;

    public static int identity_server_error_outdated_identity_server = 0x7f130444;

    public static int ignored_placeholder = 0x7f13044e;

    public static int initial_sync_request_content = 0x7f130454;

    public static int invite_friends_rich_title = 0x7f130469;

    public static int invite_friends_text = 0x7f13046a;

    public static int keys_backup_passphrase_not_empty_error_message = 0x7f130494;

    public static int legals_application_title = 0x7f1304f5;

    public static int link_this_email_with_your_account = 0x7f130502;

    public static int live_location_sharing_notification_title = 0x7f13050d;

    public static int location_not_available_dialog_content = 0x7f130513;

    public static int location_not_available_dialog_title = 0x7f130514;

    public static int login_a11y_choose_matrix_org = 0x7f13053e;

    public static int login_default_session_public_name = 0x7f130547;

    public static int login_server_matrix_org_text = 0x7f130575;

    public static int login_server_text = 0x7f13057a;

    public static int login_server_title = 0x7f13057b;

    public static int not_implemented = 0x7f130682;

    public static int onboarding_new_app_layout_welcome_message = 0x7f130743;

    public static int permissions_rationale_msg_camera_and_audio = 0x7f13076d;

    public static int permissions_rationale_msg_notification = 0x7f13076e;

    public static int permissions_rationale_msg_record_audio = 0x7f13076f;

    public static int preference_help_summary = 0x7f130787;

    public static int project_id = 0x7f130793;

    public static int re_authentication_default_confirm_text = 0x7f1307ce;

    public static int rendering_event_error_exception = 0x7f1307d7;

    public static int rendering_event_error_type_of_event_not_handled = 0x7f1307d8;

    public static int restriction_default_homeserver_url_title = 0x7f1307f1;

    public static int restriction_default_push_gateway_title = 0x7f1307f2;

    public static int restriction_permalink_base_url_title = 0x7f1307f3;

    public static int screen_sharing_notification_title = 0x7f130912;

    public static int settings_background_fdroid_sync_mode_battery_description = 0x7f13097e;

    public static int settings_background_fdroid_sync_mode_real_time_description = 0x7f130982;

    public static int settings_call_ringtone_use_app_ringtone = 0x7f130989;

    public static int settings_developer_mode_fail_fast_summary = 0x7f1309a3;

    public static int settings_integration_manager = 0x7f1309dc;

    public static int settings_integrations_summary = 0x7f1309de;

    public static int settings_opt_in_of_analytics_summary = 0x7f130a11;

    public static int settings_security_pin_code_grace_period_summary_off = 0x7f130a3b;

    public static int settings_security_pin_code_grace_period_summary_on = 0x7f130a3c;

    public static int settings_security_pin_code_use_biometrics_summary_off = 0x7f130a44;

    public static int settings_troubleshoot_test_battery_success = 0x7f130a7d;

    public static int settings_troubleshoot_test_bg_restricted_failed = 0x7f130a7f;

    public static int settings_troubleshoot_test_bg_restricted_success = 0x7f130a81;

    public static int settings_troubleshoot_test_device_settings_failed = 0x7f130a8d;

    public static int settings_troubleshoot_test_fcm_failed_account_missing = 0x7f130a99;

    public static int settings_troubleshoot_test_fcm_failed_service_not_available = 0x7f130a9b;

    public static int settings_troubleshoot_test_fcm_failed_too_many_registration = 0x7f130a9c;

    public static int settings_troubleshoot_test_play_services_failed = 0x7f130aa2;

    public static int settings_troubleshoot_test_service_boot_failed = 0x7f130aab;

    public static int settings_troubleshoot_test_system_settings_permission_failed = 0x7f130ab0;

    public static int soft_logout_sso_not_same_user_error = 0x7f130adf;

    public static int use_latest_app = 0x7f130b9d;

    public static int use_other_session_content_description = 0x7f130b9e;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f170001;

    public static int data_extraction_rules = 0x7f170002;

    public static int shortcuts = 0x7f17000b;

    public static int vector_app_restrictions = 0x7f17000c;
  }
}
