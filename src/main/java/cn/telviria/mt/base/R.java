package cn.telviria.mt.base;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int enableAudioFocus = 2130969336;
        public static int looping = 2130969721;
        public static int ngv_gridSpacing = 2130969903;
        public static int ngv_maxSize = 2130969904;
        public static int ngv_mode = 2130969905;
        public static int ngv_singleImageRatio = 2130969906;
        public static int ngv_singleImageSize = 2130969907;
        public static int orientation = 2130969918;
        public static int playerBackgroundColor = 2130969962;
        public static int screenScaleType = 2130970076;
        public static int setv_background = 2130970096;
        public static int setv_background_end = 2130970097;
        public static int setv_background_start = 2130970098;
        public static int setv_disable_background = 2130970099;
        public static int setv_disable_background_end = 2130970100;
        public static int setv_disable_background_start = 2130970101;
        public static int setv_orientation = 2130970102;
        public static int setv_radius = 2130970103;
        public static int setv_radius_bottom_left = 2130970104;
        public static int setv_radius_bottom_right = 2130970105;
        public static int setv_radius_top_left = 2130970106;
        public static int setv_radius_top_right = 2130970107;
        public static int sv_background = 2130970292;
        public static int sv_background_end = 2130970293;
        public static int sv_background_start = 2130970294;
        public static int sv_orientation = 2130970295;
        public static int sv_radius = 2130970296;
        public static int sv_radius_bottom_left = 2130970297;
        public static int sv_radius_bottom_right = 2130970298;
        public static int sv_radius_top_left = 2130970299;
        public static int sv_radius_top_right = 2130970300;
        public static int sv_rl_background = 2130970301;
        public static int sv_rl_background_end = 2130970302;
        public static int sv_rl_background_start = 2130970303;
        public static int sv_rl_orientation = 2130970304;
        public static int sv_rl_radius = 2130970305;
        public static int sv_rl_radius_bottom_left = 2130970306;
        public static int sv_rl_radius_bottom_right = 2130970307;
        public static int sv_rl_radius_top_left = 2130970308;
        public static int sv_rl_radius_top_right = 2130970309;
        public static int sv_scl_background = 2130970310;
        public static int sv_scl_background_end = 2130970311;
        public static int sv_scl_background_start = 2130970312;
        public static int sv_scl_orientation = 2130970313;
        public static int sv_scl_radius = 2130970314;
        public static int sv_scl_radius_bottom_left = 2130970315;
        public static int sv_scl_radius_bottom_right = 2130970316;
        public static int sv_scl_radius_top_left = 2130970317;
        public static int sv_scl_radius_top_right = 2130970318;
        public static int sv_tx_background = 2130970319;
        public static int sv_tx_background_end = 2130970320;
        public static int sv_tx_background_start = 2130970321;
        public static int sv_tx_color = 2130970322;
        public static int sv_tx_disable_background = 2130970323;
        public static int sv_tx_disable_background_end = 2130970324;
        public static int sv_tx_disable_background_start = 2130970325;
        public static int sv_tx_disable_color = 2130970326;
        public static int sv_tx_disable_text = 2130970327;
        public static int sv_tx_enable = 2130970328;
        public static int sv_tx_enable_text = 2130970329;
        public static int sv_tx_need_scale = 2130970330;
        public static int sv_tx_radius = 2130970331;
        public static int sv_tx_radius_bottom_left = 2130970332;
        public static int sv_tx_radius_bottom_right = 2130970333;
        public static int sv_tx_radius_top_left = 2130970334;
        public static int sv_tx_radius_top_right = 2130970335;
        public static int vtDefaultShow = 2130970590;
        public static int wave_Duration = 2130970598;
        public static int wave_InitialRadius = 2130970599;
        public static int wave_Speed = 2130970600;
        public static int wave_Stroke_width = 2130970601;
        public static int wave_color = 2130970602;
    }

    public static final class color {
        private color() {
        }

        public static int sel_text_report_tag = 2131100920;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ai_sign_send_play_refresh = 2131230870;
        public static int bg_a1_r11 = 2131230879;
        public static int bg_a5_r21_frame = 2131230885;
        public static int bg_a6_r12 = 2131230889;
        public static int bg_avatar_circle = 2131230919;
        public static int bg_border_50 = 2131230932;
        public static int bg_chat_living_call_dialog = 2131230977;
        public static int bg_confirm_50 = 2131230984;
        public static int bg_diamongd_product = 2131230989;
        public static int bg_diamongd_product_select = 2131230990;
        public static int bg_ice_breaker_compatibility = 2131230998;
        public static int bg_ice_breaker_decor_point = 2131230999;
        public static int bg_ice_breaker_entry = 2131231000;
        public static int bg_match_attitude_item = 2131231034;
        public static int bg_match_attitude_same = 2131231035;
        public static int bg_match_attitude_same_top = 2131231036;
        public static int bg_match_decor = 2131231037;
        public static int bg_match_decor2 = 2131231038;
        public static int bg_nine_default_color = 2131231060;
        public static int bg_progress_task_unit = 2131231083;
        public static int bg_super_product_content = 2131231126;
        public static int bg_super_product_content_select = 2131231127;
        public static int bg_super_product_top = 2131231129;
        public static int bg_super_product_top_select = 2131231130;
        public static int bg_super_top = 2131231131;
        public static int bg_tag_1_n2 = 2131231133;
        public static int bg_tag_2_n2 = 2131231134;
        public static int bg_tag_3_n2 = 2131231135;
        public static int bg_tag_4_n2 = 2131231136;
        public static int bg_tag_5_n2 = 2131231137;
        public static int bg_tag_6_n2 = 2131231138;
        public static int bg_tag_n2 = 2131231139;
        public static int ic_ali = 2131231712;
        public static int ic_diamond = 2131231750;
        public static int ic_diamond_big = 2131231751;
        public static int ic_diamond_store = 2131231752;
        public static int ic_ice_breaker_heart = 2131231791;
        public static int ic_match_attitude_same = 2131231804;
        public static int ic_match_attitude_score_left = 2131231805;
        public static int ic_match_attitude_score_right = 2131231806;
        public static int ic_match_bg_heart = 2131231807;
        public static int ic_record_complete = 2131231970;
        public static int ic_record_playing = 2131231971;
        public static int ic_record_retake = 2131231972;
        public static int ic_record_start_play = 2131231973;
        public static int ic_recording = 2131231974;
        public static int ic_start_record = 2131231984;
        public static int ic_super = 2131231987;
        public static int ic_super_dialog_top = 2131231988;
        public static int ic_video_start = 2131231997;
        public static int ic_video_stop = 2131231998;
        public static int ic_volume_mute_close = 2131232018;
        public static int ic_volume_mute_open = 2131232019;
        public static int ic_wechat = 2131232020;
        public static int icon_arrow_right_a1 = 2131232032;
        public static int icon_arrow_right_c1 = 2131232033;
        public static int icon_back_new_dark = 2131232043;
        public static int icon_expense_detail = 2131232081;
        public static int icon_guandian = 2131232089;
        public static int icon_match_attitude_decor = 2131232120;
        public static int icon_match_attitude_item_decor = 2131232121;
        public static int icon_match_attitude_title = 2131232122;
        public static int icon_match_attitude_title_right = 2131232123;
        public static int icon_match_prop_decor = 2131232124;
        public static int icon_match_title_bg = 2131232125;
        public static int icon_meiriyipai = 2131232126;
        public static int icon_menpiaoduihuan = 2131232127;
        public static int icon_news_circle_grey = 2131232142;
        public static int icon_news_circle_light = 2131232143;
        public static int icon_pay_checked = 2131232150;
        public static int icon_pay_uncheck = 2131232151;
        public static int icon_phone_connect = 2131232152;
        public static int icon_phone_hang_up = 2131232153;
        public static int icon_shenghuofangshi = 2131232187;
        public static int icon_star = 2131232203;
        public static int icon_star2 = 2131232204;
        public static int icon_star3 = 2131232205;
        public static int icon_star4 = 2131232206;
        public static int icon_taidu = 2131232229;
        public static int icon_tickets_close = 2131232236;
        public static int icon_voice_details_play = 2131232246;
        public static int img_double_sample = 2131232261;
        public static int play_batai_bg = 2131232509;
        public static int play_cesuo_bg = 2131232510;
        public static int play_kazuo_bg = 2131232512;
        public static int sel_check_pay = 2131232591;
        public static int sel_report_tag = 2131232595;
        public static int send_img_refresh_icon = 2131232601;
        public static int send_img_sure_icon = 2131232602;
        public static int shape_drag_bar = 2131232608;
        public static int shape_match_circle_decor = 2131232610;
        public static int sign_send_camera_icon = 2131232615;
        public static int sign_send_img_close_iv = 2131232616;
        public static int sign_send_img_icon = 2131232617;
        public static int wanchengbiaotai = 2131232775;
        public static int white_close_icon_60 = 2131232776;
    }

    public static final class font {
        private font() {
        }

        public static int jingnanbobohei_bold = 2131296256;
        public static int puhuitiheavy = 2131296257;
    }

    public static final class id {
        private id() {
        }

        public static int avatar = 2131361950;
        public static int background = 2131361963;
        public static int banner = 2131361967;
        public static int bannerImage = 2131361968;
        public static int btn = 2131362001;
        public static int btnBack = 2131362003;
        public static int btnConfirm = 2131362008;
        public static int btnPay = 2131362028;
        public static int btnReport = 2131362032;
        public static int cb_agreement = 2131362129;
        public static int center_start = 2131362147;
        public static int chart = 2131362152;
        public static int clAttitude = 2131362201;
        public static int clAvatar = 2131362205;
        public static int clBottom = 2131362210;
        public static int clContent = 2131362221;
        public static int clMatchContent = 2131362235;
        public static int clMore = 2131362237;
        public static int clParent = 2131362246;
        public static int clProp = 2131362250;
        public static int clTop = 2131362260;
        public static int ctTime = 2131362362;
        public static int ctrl_bar = 2131362364;
        public static int divider = 2131362412;
        public static int edt = 2131362443;
        public static int fill = 2131362570;
        public static int flEdt = 2131362595;
        public static int flIcon = 2131362598;
        public static int grid = 2131362713;
        public static int groupMore = 2131362717;
        public static int groupRecordComplete = 2131362720;
        public static int groupRetake = 2131362721;
        public static int horizontal = 2131362841;
        public static int image = 2131362853;
        public static int iv = 2131362947;
        public static int ivAdd = 2131362948;
        public static int ivAttitudeAvatarBottom = 2131362949;
        public static int ivAttitudeAvatarLeft = 2131362950;
        public static int ivAttitudeAvatarRight = 2131362951;
        public static int ivAttitudeAvatarTop = 2131362952;
        public static int ivAttitudeDecor = 2131362953;
        public static int ivAttitudeItem = 2131362954;
        public static int ivAttitudeItemBottom = 2131362955;
        public static int ivAttitudeItemTop = 2131362956;
        public static int ivAttitudeMe = 2131362957;
        public static int ivAttitudeOther = 2131362958;
        public static int ivAvatar = 2131362959;
        public static int ivAvatarBottom = 2131362960;
        public static int ivAvatarMe = 2131362961;
        public static int ivAvatarOther = 2131362962;
        public static int ivAvatarTop = 2131362963;
        public static int ivDel = 2131362983;
        public static int ivDeny = 2131362984;
        public static int ivIcon = 2131362992;
        public static int ivJoin = 2131362999;
        public static int ivMatchBg = 2131363007;
        public static int ivOther0 = 2131363015;
        public static int ivOther1 = 2131363016;
        public static int ivPropDecor = 2131363024;
        public static int ivRecordComplete = 2131363026;
        public static int ivRecordState = 2131363027;
        public static int ivRetake = 2131363028;
        public static int ivSame = 2131363031;
        public static int iv_answer = 2131363063;
        public static int iv_bottom_play = 2131363082;
        public static int iv_mute = 2131363119;
        public static int iv_start_view = 2131363149;
        public static int iv_tv_mute = 2131363156;
        public static int iv_type = 2131363157;
        public static int ktx_res_container = 2131363193;
        public static int line = 2131363225;
        public static int llBottom = 2131363244;
        public static int llBottomTitle = 2131363246;
        public static int llContent = 2131363248;
        public static int llDiamondDetail = 2131363251;
        public static int llOther0 = 2131363260;
        public static int llOther1 = 2131363261;
        public static int llPay = 2131363262;
        public static int llPriceAverage = 2131363263;
        public static int llSame = 2131363268;
        public static int llTop = 2131363277;
        public static int llTopTitle = 2131363278;
        public static int me_image = 2131363375;
        public static int me_image_tag = 2131363376;
        public static int other_image = 2131363614;
        public static int other_image_tag = 2131363615;
        public static int pag = 2131363621;
        public static int pb = 2131363647;
        public static int placeholder_view = 2131363667;
        public static int pop_common_line_view = 2131363677;
        public static int progress_horizontal = 2131363705;
        public static int ringProgress = 2131363779;
        public static int rv = 2131363809;
        public static int rvAttitude = 2131363811;
        public static int rvMedia = 2131363814;
        public static int rvProp = 2131363816;
        public static int seekBar = 2131363862;
        public static int sendImgTitle = 2131363880;
        public static int sendSignCenterIv = 2131363881;
        public static int signSendImgCloseIv = 2131363936;
        public static int signSendImgNormalGroup = 2131363937;
        public static int signSendImgPhotoSl = 2131363938;
        public static int signSendImgResultGroup = 2131363939;
        public static int signSendImgSendRefreshTitle = 2131363940;
        public static int signSendImgSl = 2131363941;
        public static int signsSendCameraSl = 2131363948;
        public static int signsSendImgRefreshSl = 2131363949;
        public static int signsSendImgSureSl = 2131363950;
        public static int starBottom = 2131364002;
        public static int starMe = 2131364008;
        public static int starOther = 2131364012;
        public static int starTop = 2131364014;
        public static int tv = 2131364169;
        public static int tvAgreement = 2131364175;
        public static int tvAttitudeAvatarBottom = 2131364179;
        public static int tvAttitudeAvatarLeft = 2131364180;
        public static int tvAttitudeAvatarRight = 2131364181;
        public static int tvAttitudeAvatarTop = 2131364182;
        public static int tvAttitudeContentBottom = 2131364184;
        public static int tvAttitudeContentMe = 2131364185;
        public static int tvAttitudeContentOther = 2131364186;
        public static int tvAttitudeContentTop = 2131364187;
        public static int tvAttitudeMe = 2131364188;
        public static int tvAttitudeOther = 2131364190;
        public static int tvAttitudeTitle = 2131364191;
        public static int tvBalance = 2131364194;
        public static int tvBottom = 2131364197;
        public static int tvCnt = 2131364206;
        public static int tvContent = 2131364216;
        public static int tvDiscount = 2131364225;
        public static int tvEdtCnt = 2131364229;
        public static int tvHint = 2131364237;
        public static int tvId = 2131364241;
        public static int tvMatchContentSubTitle = 2131364261;
        public static int tvMatchContentTitle = 2131364262;
        public static int tvMatchTitle = 2131364264;
        public static int tvMore = 2131364271;
        public static int tvName = 2131364275;
        public static int tvNameMe = 2131364276;
        public static int tvNameOther = 2131364277;
        public static int tvNickName = 2131364278;
        public static int tvOther0 = 2131364282;
        public static int tvOther1 = 2131364283;
        public static int tvPrice = 2131364288;
        public static int tvPriceAverage = 2131364289;
        public static int tvPriceAverageUnit = 2131364290;
        public static int tvPriceOrigin = 2131364291;
        public static int tvPriceTop = 2131364292;
        public static int tvProgress = 2131364293;
        public static int tvPropTitle = 2131364297;
        public static int tvRecordComplete = 2131364302;
        public static int tvRecordState = 2131364303;
        public static int tvRetake = 2131364307;
        public static int tvSame = 2131364308;
        public static int tvScoreBottom = 2131364316;
        public static int tvScoreTop = 2131364318;
        public static int tvSpanAgreement = 2131364324;
        public static int tvSubTitle = 2131364327;
        public static int tvSupport = 2131364329;
        public static int tvTitle = 2131364340;
        public static int tvTop = 2131364347;
        public static int tv_agree = 2131364360;
        public static int tv_all_time = 2131364366;
        public static int tv_answer = 2131364367;
        public static int tv_content = 2131364395;
        public static int tv_current_time = 2131364398;
        public static int tv_price = 2131364446;
        public static int tv_refuse = 2131364452;
        public static int tv_title = 2131364489;
        public static int type_16_9 = 2131364499;
        public static int type_4_3 = 2131364500;
        public static int type_center_crop = 2131364501;
        public static int type_default = 2131364502;
        public static int type_match_parent = 2131364503;
        public static int type_original = 2131364504;
        public static int vTitle = 2131364564;
        public static int vertical = 2131364573;
        public static int vi_stub = 2131364574;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_report = 2131558494;
        public static int activity_super_diamond = 2131558511;
        public static int activity_web = 2131558522;
        public static int dialog_bottom_double = 2131558706;
        public static int dialog_bottom_icebreaker = 2131558707;
        public static int dialog_bottoom_diamond = 2131558716;
        public static int dialog_chat_living_call = 2131558717;
        public static int dialog_cheers = 2131558718;
        public static int dialog_match_details = 2131558727;
        public static int dialog_permission_description = 2131558730;
        public static int dialog_super = 2131558739;
        public static int dialog_top_task = 2131558742;
        public static int dynamic_player_controller = 2131558744;
        public static int fragment_pay = 2131558785;
        public static int fragment_record_v6 = 2131558787;
        public static int item_diamond = 2131558865;
        public static int item_match_attitude = 2131558894;
        public static int item_match_attitude_card = 2131558895;
        public static int item_match_attitude_diff_n2 = 2131558896;
        public static int item_match_attitude_n2 = 2131558897;
        public static int item_match_prop = 2131558898;
        public static int item_news_media = 2131558904;
        public static int item_pay_channel = 2131558909;
        public static int item_pay_channel_ali = 2131558910;
        public static int item_pay_channel_wx = 2131558911;
        public static int item_report_behavior = 2131558923;
        public static int item_super_banner = 2131558952;
        public static int item_super_product = 2131558953;
        public static int item_task_unit = 2131558956;
        public static int pop_chat_send_exchange = 2131559121;
        public static int pop_common_line_view = 2131559122;
        public static int view_empty = 2131559212;
        public static int xj_video_play_controller = 2131559218;
    }

    public static final class raw {
        private raw() {
        }

        public static int im_call = 2131886080;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] BaseVideoView = new int[]{2130969336, 2130969721, 2130969962, 2130970076};
        public static int BaseVideoView_enableAudioFocus = 0;
        public static int BaseVideoView_looping = 1;
        public static int BaseVideoView_playerBackgroundColor = 2;
        public static int BaseVideoView_screenScaleType = 3;
        public static int[] NineGridView = new int[]{2130969903, 2130969904, 2130969905, 2130969906, 2130969907};
        public static int NineGridView_ngv_gridSpacing = 0;
        public static int NineGridView_ngv_maxSize = 1;
        public static int NineGridView_ngv_mode = 2;
        public static int NineGridView_ngv_singleImageRatio = 3;
        public static int NineGridView_ngv_singleImageSize = 4;
        public static int[] ShapeConstraintLayout = new int[]{
                2130970310, 2130970311, 2130970312, 2130970313,
                2130970314, 2130970315, 2130970316, 2130970317, 2130970318
        };
        public static int ShapeConstraintLayout_sv_scl_background = 0;
        public static int ShapeConstraintLayout_sv_scl_background_end = 1;
        public static int ShapeConstraintLayout_sv_scl_background_start = 2;
        public static int ShapeConstraintLayout_sv_scl_orientation = 3;
        public static int ShapeConstraintLayout_sv_scl_radius = 4;
        public static int ShapeConstraintLayout_sv_scl_radius_bottom_left = 5;
        public static int ShapeConstraintLayout_sv_scl_radius_bottom_right = 6;
        public static int ShapeConstraintLayout_sv_scl_radius_top_left = 7;
        public static int ShapeConstraintLayout_sv_scl_radius_top_right = 8;
        public static int[] ShapeEditTextView = new int[]{
                2130970096, 2130970097, 2130970098, 2130970099,
                2130970100, 2130970101, 2130970102, 2130970103,
                2130970104, 2130970105, 2130970106, 2130970107
        };
        public static int ShapeEditTextView_setv_background = 0;
        public static int ShapeEditTextView_setv_background_end = 1;
        public static int ShapeEditTextView_setv_background_start = 2;
        public static int ShapeEditTextView_setv_disable_background = 3;
        public static int ShapeEditTextView_setv_disable_background_end = 4;
        public static int ShapeEditTextView_setv_disable_background_start = 5;
        public static int ShapeEditTextView_setv_orientation = 6;
        public static int ShapeEditTextView_setv_radius = 7;
        public static int ShapeEditTextView_setv_radius_bottom_left = 8;
        public static int ShapeEditTextView_setv_radius_bottom_right = 9;
        public static int ShapeEditTextView_setv_radius_top_left = 10;
        public static int ShapeEditTextView_setv_radius_top_right = 11;
        public static int[] ShapeLinearLayout = new int[]{
                2130970292, 2130970293, 2130970294, 2130970295,
                2130970296, 2130970297, 2130970298, 2130970299, 2130970300
        };
        public static int ShapeLinearLayout_sv_background = 0;
        public static int ShapeLinearLayout_sv_background_end = 1;
        public static int ShapeLinearLayout_sv_background_start = 2;
        public static int ShapeLinearLayout_sv_orientation = 3;
        public static int ShapeLinearLayout_sv_radius = 4;
        public static int ShapeLinearLayout_sv_radius_bottom_left = 5;
        public static int ShapeLinearLayout_sv_radius_bottom_right = 6;
        public static int ShapeLinearLayout_sv_radius_top_left = 7;
        public static int ShapeLinearLayout_sv_radius_top_right = 8;
        public static int[] ShapeRelativeLayout = new int[]{
                2130970301, 2130970302, 2130970303, 2130970304,
                2130970305, 2130970306, 2130970307, 2130970308, 2130970309
        };
        public static int ShapeRelativeLayout_sv_rl_background = 0;
        public static int ShapeRelativeLayout_sv_rl_background_end = 1;
        public static int ShapeRelativeLayout_sv_rl_background_start = 2;
        public static int ShapeRelativeLayout_sv_rl_orientation = 3;
        public static int ShapeRelativeLayout_sv_rl_radius = 4;
        public static int ShapeRelativeLayout_sv_rl_radius_bottom_left = 5;
        public static int ShapeRelativeLayout_sv_rl_radius_bottom_right = 6;
        public static int ShapeRelativeLayout_sv_rl_radius_top_left = 7;
        public static int ShapeRelativeLayout_sv_rl_radius_top_right = 8;
        public static int[] ShapeTextView = new int[]{
                2130969918, 2130970319, 2130970320, 2130970321,
                2130970322, 2130970323, 2130970324, 2130970325,
                2130970326, 2130970327, 2130970328, 2130970329,
                2130970330, 2130970331, 2130970332, 2130970333,
                2130970334, 2130970335
        };
        public static int ShapeTextView_orientation = 0;
        public static int ShapeTextView_sv_tx_background = 1;
        public static int ShapeTextView_sv_tx_background_end = 2;
        public static int ShapeTextView_sv_tx_background_start = 3;
        public static int ShapeTextView_sv_tx_color = 4;
        public static int ShapeTextView_sv_tx_disable_background = 5;
        public static int ShapeTextView_sv_tx_disable_background_end = 6;
        public static int ShapeTextView_sv_tx_disable_background_start = 7;
        public static int ShapeTextView_sv_tx_disable_color = 8;
        public static int ShapeTextView_sv_tx_disable_text = 9;
        public static int ShapeTextView_sv_tx_enable = 10;
        public static int ShapeTextView_sv_tx_enable_text = 11;
        public static int ShapeTextView_sv_tx_need_scale = 12;
        public static int ShapeTextView_sv_tx_radius = 13;
        public static int ShapeTextView_sv_tx_radius_bottom_left = 14;
        public static int ShapeTextView_sv_tx_radius_bottom_right = 15;
        public static int ShapeTextView_sv_tx_radius_top_left = 16;
        public static int ShapeTextView_sv_tx_radius_top_right = 17;
        public static int[] VipTag = new int[]{2130970590};
        public static int VipTag_vtDefaultShow = 0;
        public static int[] WaveSpreadView = new int[]{
                2130970598, 2130970599, 2130970600, 2130970601, 2130970602
        };
        public static int WaveSpreadView_wave_Duration = 0;
        public static int WaveSpreadView_wave_InitialRadius = 1;
        public static int WaveSpreadView_wave_Speed = 2;
        public static int WaveSpreadView_wave_Stroke_width = 3;
        public static int WaveSpreadView_wave_color = 4;
    }
}
