package cm.pass.sdk;

public final class R {
   private R() {}

   public static final class anim {
      public static final int umcsdk_anim_loading = 0x7f010043;

      private anim() {}
   }

   public static final class dimen {
      public static final int umcsdk_btn_height = 0x7f070795;
      public static final int umcsdk_capaids_margin = 0x7f070796;
      public static final int umcsdk_dimen_eight = 0x7f070797;
      public static final int umcsdk_dimen_fifteen = 0x7f070798;
      public static final int umcsdk_dimen_ten = 0x7f070799;
      public static final int umcsdk_dimen_twenty = 0x7f07079a;
      public static final int umcsdk_font_eighteen = 0x7f07079b;
      public static final int umcsdk_font_eleven = 0x7f07079c;
      public static final int umcsdk_font_fourteen = 0x7f07079d;
      public static final int umcsdk_font_seventeen = 0x7f07079e;
      public static final int umcsdk_font_sixteen = 0x7f07079f;
      public static final int umcsdk_font_ten = 0x7f0707a0;
      public static final int umcsdk_font_thirteen = 0x7f0707a1;
      public static final int umcsdk_font_twenteen = 0x7f0707a2;
      public static final int umcsdk_loginbtn_left = 0x7f0707a3;
      public static final int umcsdk_loginbtn_margin = 0x7f0707a4;
      public static final int umcsdk_min_width = 0x7f0707a5;
      public static final int umcsdk_mobilelogo_margin = 0x7f0707a6;
      public static final int umcsdk_padding_account = 0x7f0707a7;
      public static final int umcsdk_padding_container = 0x7f0707a8;
      public static final int umcsdk_server_checkbox_size = 0x7f0707a9;
      public static final int umcsdk_server_clause_margin = 0x7f0707aa;
      public static final int umcsdk_smscode_login_margin = 0x7f0707ab;
      public static final int umcsdk_smscode_margin = 0x7f0707ac;
      public static final int umcsdk_title_height = 0x7f0707ad;
      public static final int umcsdk_version_margin = 0x7f0707ae;

      private dimen() {}
   }

   public static final class drawable {
      public static final int dialog_loading = 0x7f080184;
      public static final int loading = 0x7f0802d3;
      public static final int umcsdk_check_image = 0x7f080436;
      public static final int umcsdk_exception_bg = 0x7f080437;
      public static final int umcsdk_exception_icon = 0x7f080438;
      public static final int umcsdk_get_smscode_btn_bg = 0x7f080439;
      public static final int umcsdk_load_complete_w = 0x7f08043a;
      public static final int umcsdk_load_dot_white = 0x7f08043b;
      public static final int umcsdk_login_btn_bg = 0x7f08043c;
      public static final int umcsdk_login_btn_normal = 0x7f08043d;
      public static final int umcsdk_login_btn_press = 0x7f08043e;
      public static final int umcsdk_login_btn_unable = 0x7f08043f;
      public static final int umcsdk_mobile_logo = 0x7f080440;
      public static final int umcsdk_return_bg = 0x7f080441;
      public static final int umcsdk_shape_input = 0x7f080442;
      public static final int umcsdk_sms_normal = 0x7f080443;
      public static final int umcsdk_sms_press = 0x7f080444;
      public static final int umcsdk_sms_unable = 0x7f080445;
      public static final int umcsdk_toast_bg = 0x7f080446;
      public static final int umcsdk_uncheck_image = 0x7f080447;

      private drawable() {}
   }

   public static final class string {
      public static final int umcsdk_account_login = 0x7f120420;
      public static final int umcsdk_account_name = 0x7f120421;
      public static final int umcsdk_auto_login = 0x7f120422;
      public static final int umcsdk_auto_login_ing = 0x7f120423;
      public static final int umcsdk_capability = 0x7f120424;
      public static final int umcsdk_capaids_text = 0x7f120425;
      public static final int umcsdk_cmcc_wap = 0x7f120427;
      public static final int umcsdk_cmcc_wifi = 0x7f120428;
      public static final int umcsdk_get = 0x7f120429;
      public static final int umcsdk_get_sms_code = 0x7f12042a;
      public static final int umcsdk_getphonenumber_timeout = 0x7f12042b;
      public static final int umcsdk_getsmscode_failure = 0x7f12042c;
      public static final int umcsdk_hint_passwd = 0x7f12042d;
      public static final int umcsdk_hint_username = 0x7f12042e;
      public static final int umcsdk_local_mobile = 0x7f12042f;
      public static final int umcsdk_login = 0x7f120430;
      public static final int umcsdk_login_account_info_expire = 0x7f120431;
      public static final int umcsdk_login_failure = 0x7f120432;
      public static final int umcsdk_login_ing = 0x7f120433;
      public static final int umcsdk_login_limit = 0x7f120434;
      public static final int umcsdk_login_other_number = 0x7f120435;
      public static final int umcsdk_login_owner_number = 0x7f120436;
      public static final int umcsdk_login_success = 0x7f120437;
      public static final int umcsdk_network_error = 0x7f120438;
      public static final int umcsdk_oauth_version_name = 0x7f120439;
      public static final int umcsdk_openapi_error = 0x7f12043a;
      public static final int umcsdk_other_wap = 0x7f12043b;
      public static final int umcsdk_other_wifi = 0x7f12043c;
      public static final int umcsdk_permission = 0x7f12043d;
      public static final int umcsdk_permission_no = 0x7f12043e;
      public static final int umcsdk_permission_ok = 0x7f12043f;
      public static final int umcsdk_permission_tips = 0x7f120440;
      public static final int umcsdk_phonenumber_failure = 0x7f120441;
      public static final int umcsdk_pref_about = 0x7f120442;
      public static final int umcsdk_pref_item1 = 0x7f120443;
      public static final int umcsdk_pref_item2 = 0x7f120444;
      public static final int umcsdk_pref_value1 = 0x7f120445;
      public static final int umcsdk_pref_value2 = 0x7f120446;
      public static final int umcsdk_sms_login = 0x7f120447;
      public static final int umcsdk_smscode_error = 0x7f120448;
      public static final int umcsdk_smscode_wait_time = 0x7f120449;
      public static final int umcsdk_smslogin_failure = 0x7f12044a;
      public static final int umcsdk_sure = 0x7f12044b;
      public static final int umcsdk_switch_account = 0x7f12044c;
      public static final int umcsdk_verify_identity = 0x7f12044d;
      public static final int umcsdk_version_name = 0x7f12044e;

      private string() {}
   }
}
