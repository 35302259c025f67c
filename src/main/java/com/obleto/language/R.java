package com.obleto.language;

public final class R {
    private R(){}

    public static final class anim{
        private anim(){}
        public static int base_pop_in = 2113994765;
        public static int base_pop_out = 2113994766;
    }

    public static final class color{
        private color(){}
        public static int color_fd5252 = 2114322686;
        public static int color_ff999999 = 2114322688;
    }

    public static final class id{
        private id(){}
        public static int bg = 2114519267;
        public static int image_icon = 2114519596;
        public static int recycler_view = 2114520201;
        public static int tv_group = 2114520601;
        public static int txt_lng_down = 2114520824;
        public static int txt_lng_jc = 2114520825;
    }

    public static final class layout{
        private layout(){}
        public static int item_base_lng_group_cell = 2114715965;
        public static int item_base_lng_group_title = 2114715966;
        public static int view_base_language = 2114716160;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_circle_am = 2114912310;
        public static int ic_circle_am_et = 2114912311;
        public static int ic_circle_ar_ae = 2114912312;
        public static int ic_circle_ar_bh = 2114912313;
        public static int ic_circle_ar_dz = 2114912314;
        public static int ic_circle_ar_eg = 2114912315;
        public static int ic_circle_ar_iq = 2114912316;
        public static int ic_circle_ar_jo = 2114912317;
        public static int ic_circle_ar_kw = 2114912318;
        public static int ic_circle_ar_lb = 2114912319;
        public static int ic_circle_ar_ly = 2114912320;
        public static int ic_circle_ar_ma = 2114912321;
        public static int ic_circle_ar_om = 2114912322;
        public static int ic_circle_ar_ps = 2114912323;
        public static int ic_circle_ar_qa = 2114912324;
        public static int ic_circle_ar_sa = 2114912325;
        public static int ic_circle_ar_tn = 2114912326;
        public static int ic_circle_ar_ye = 2114912327;
        public static int ic_circle_as_in = 2114912328;
        public static int ic_circle_az_az = 2114912329;
        public static int ic_circle_bd = 2114912330;
        public static int ic_circle_be = 2114912331;
        public static int ic_circle_bg_bg = 2114912332;
        public static int ic_circle_bs_ba = 2114912333;
        public static int ic_circle_ca = 2114912334;
        public static int ic_circle_ca_es = 2114912335;
        public static int ic_circle_ch = 2114912336;
        public static int ic_circle_cs_cz = 2114912337;
        public static int ic_circle_cu = 2114912338;
        public static int ic_circle_cy_gb = 2114912339;
        public static int ic_circle_da_dk = 2114912340;
        public static int ic_circle_de_de = 2114912341;
        public static int ic_circle_ed_at = 2114912342;
        public static int ic_circle_el_gr = 2114912343;
        public static int ic_circle_en_au = 2114912344;
        public static int ic_circle_en_gb = 2114912345;
        public static int ic_circle_en_gh = 2114912346;
        public static int ic_circle_en_ie = 2114912347;
        public static int ic_circle_en_ke = 2114912348;
        public static int ic_circle_en_ng = 2114912349;
        public static int ic_circle_en_nz = 2114912350;
        public static int ic_circle_en_ph = 2114912351;
        public static int ic_circle_en_tz = 2114912352;
        public static int ic_circle_en_za = 2114912353;
        public static int ic_circle_es_ar = 2114912354;
        public static int ic_circle_es_bo = 2114912355;
        public static int ic_circle_es_cl = 2114912356;
        public static int ic_circle_es_co = 2114912357;
        public static int ic_circle_es_cr = 2114912358;
        public static int ic_circle_es_do = 2114912359;
        public static int ic_circle_es_ec = 2114912360;
        public static int ic_circle_es_es = 2114912361;
        public static int ic_circle_es_gt = 2114912362;
        public static int ic_circle_es_hn = 2114912363;
        public static int ic_circle_es_mx = 2114912364;
        public static int ic_circle_es_ni = 2114912365;
        public static int ic_circle_es_pa = 2114912366;
        public static int ic_circle_es_pe = 2114912367;
        public static int ic_circle_es_pr = 2114912368;
        public static int ic_circle_es_py = 2114912369;
        public static int ic_circle_es_sv = 2114912370;
        public static int ic_circle_es_uy = 2114912371;
        public static int ic_circle_es_ve = 2114912372;
        public static int ic_circle_et = 2114912373;
        public static int ic_circle_eu_es = 2114912374;
        public static int ic_circle_fa_ir = 2114912375;
        public static int ic_circle_fi_fi = 2114912376;
        public static int ic_circle_fil_ph = 2114912377;
        public static int ic_circle_fr_fr = 2114912378;
        public static int ic_circle_ga_ie = 2114912379;
        public static int ic_circle_gl_es = 2114912380;
        public static int ic_circle_gq = 2114912381;
        public static int ic_circle_gu = 2114912382;
        public static int ic_circle_hr_hr = 2114912383;
        public static int ic_circle_ht = 2114912384;
        public static int ic_circle_hu_hu = 2114912385;
        public static int ic_circle_id_id = 2114912386;
        public static int ic_circle_il = 2114912387;
        public static int ic_circle_in = 2114912388;
        public static int ic_circle_is = 2114912389;
        public static int ic_circle_it_it = 2114912390;
        public static int ic_circle_ja_jp = 2114912391;
        public static int ic_circle_jv_id = 2114912392;
        public static int ic_circle_ka_ge = 2114912393;
        public static int ic_circle_kk_kz = 2114912394;
        public static int ic_circle_km = 2114912395;
        public static int ic_circle_kn = 2114912396;
        public static int ic_circle_ko_kr = 2114912397;
        public static int ic_circle_la_lo = 2114912398;
        public static int ic_circle_lo = 2114912399;
        public static int ic_circle_lt_lt = 2114912400;
        public static int ic_circle_lv = 2114912401;
        public static int ic_circle_lv_lv_pn = 2114912402;
        public static int ic_circle_mk_mk = 2114912403;
        public static int ic_circle_ml_in_kl = 2114912404;
        public static int ic_circle_mm_my = 2114912405;
        public static int ic_circle_mn = 2114912406;
        public static int ic_circle_mt_mt = 2114912407;
        public static int ic_circle_my = 2114912408;
        public static int ic_circle_nb_no = 2114912409;
        public static int ic_circle_ne = 2114912410;
        public static int ic_circle_nl_nl = 2114912411;
        public static int ic_circle_pa_in = 2114912412;
        public static int ic_circle_pk = 2114912413;
        public static int ic_circle_pl_pl = 2114912414;
        public static int ic_circle_ps_af = 2114912415;
        public static int ic_circle_pt_br = 2114912416;
        public static int ic_circle_pt_pt = 2114912417;
        public static int ic_circle_ro_ro = 2114912418;
        public static int ic_circle_ru_ru = 2114912419;
        public static int ic_circle_sg = 2114912420;
        public static int ic_circle_si = 2114912421;
        public static int ic_circle_sk_sk = 2114912422;
        public static int ic_circle_sl_sl = 2114912423;
        public static int ic_circle_so = 2114912424;
        public static int ic_circle_sq_al = 2114912425;
        public static int ic_circle_sr = 2114912426;
        public static int ic_circle_sr_rs_latn = 2114912427;
        public static int ic_circle_sv_se = 2114912428;
        public static int ic_circle_sy = 2114912429;
        public static int ic_circle_ta_lk = 2114912430;
        public static int ic_circle_th_th = 2114912431;
        public static int ic_circle_tl = 2114912432;
        public static int ic_circle_tr_tr = 2114912433;
        public static int ic_circle_uk_ua = 2114912434;
        public static int ic_circle_us = 2114912435;
        public static int ic_circle_uz = 2114912436;
        public static int ic_circle_vi_vn = 2114912437;
        public static int ic_circle_w_eo = 2114912438;
        public static int ic_circle_zh_cn = 2114912439;
        public static int ic_circle_zh_cn_hk = 2114912440;
        public static int ic_circle_zh_hk_f = 2114912441;
        public static int ic_circle_zu_za = 2114912442;
        public static int ic_circle_zu_za_nl = 2114912443;
    }


    public static final class string{
        private string(){}
        public static int am_et = 2115174447;
        public static int ar_ae = 2115175013;
        public static int ar_bh = 2115175014;
        public static int ar_dz = 2115175015;
        public static int ar_eg = 2115175016;
        public static int ar_il = 2115175017;
        public static int ar_iq = 2115175018;
        public static int ar_jo = 2115175019;
        public static int ar_kw = 2115175020;
        public static int ar_lb = 2115175021;
        public static int ar_ly = 2115175022;
        public static int ar_ma = 2115175023;
        public static int ar_om = 2115175024;
        public static int ar_ps = 2115175025;
        public static int ar_qa = 2115175026;
        public static int ar_sa = 2115175027;
        public static int ar_sy = 2115175028;
        public static int ar_tn = 2115175029;
        public static int ar_ye = 2115175030;
        public static int as_in = 2115175031;
        public static int az_az = 2115175032;
        public static int be_be = 2115175040;
        public static int bg_bg = 2115175041;
        public static int bn_bd = 2115175042;
        public static int bn_in = 2115175043;
        public static int bs_ba = 2115175054;
        public static int ca_es = 2115175056;
        public static int cs_cz = 2115175132;
        public static int cy_gb = 2115175133;
        public static int da_dk = 2115175134;
        public static int de_at = 2115175135;
        public static int de_ch = 2115175136;
        public static int de_de = 2115175137;
        public static int el_gr = 2115175157;
        public static int en_au = 2115175159;
        public static int en_ca = 2115175160;
        public static int en_cn = 2115175161;
        public static int en_gb = 2115175162;
        public static int en_gh = 2115175163;
        public static int en_hk = 2115175164;
        public static int en_ie = 2115175165;
        public static int en_in = 2115175166;
        public static int en_ke = 2115175167;
        public static int en_ng = 2115175168;
        public static int en_nz = 2115175169;
        public static int en_ph = 2115175170;
        public static int en_sg = 2115175171;
        public static int en_tz = 2115175172;
        public static int en_us = 2115175173;
        public static int en_za = 2115175174;
        public static int es_ar = 2115175177;
        public static int es_bo = 2115175178;
        public static int es_cl = 2115175179;
        public static int es_co = 2115175180;
        public static int es_cr = 2115175181;
        public static int es_cu = 2115175182;
        public static int es_do = 2115175183;
        public static int es_ec = 2115175184;
        public static int es_es = 2115175185;
        public static int es_gq = 2115175186;
        public static int es_gt = 2115175187;
        public static int es_hn = 2115175188;
        public static int es_mx = 2115175189;
        public static int es_ni = 2115175190;
        public static int es_pa = 2115175191;
        public static int es_pe = 2115175192;
        public static int es_pr = 2115175193;
        public static int es_py = 2115175194;
        public static int es_sv = 2115175195;
        public static int es_us = 2115175196;
        public static int es_uy = 2115175197;
        public static int es_ve = 2115175198;
        public static int et_et = 2115175199;
        public static int eu_es = 2115175200;
        public static int fa_ir = 2115175211;
        public static int fi_fi = 2115175214;
        public static int fil_ph = 2115175215;
        public static int fr_be = 2115175222;
        public static int fr_ca = 2115175223;
        public static int fr_ch = 2115175224;
        public static int fr_fr = 2115175225;
        public static int ga_ie = 2115175226;
        public static int gl_es = 2115175227;
        public static int gu_gu = 2115175230;
        public static int he_il = 2115175231;
        public static int hi_in = 2115175232;
        public static int hr_hr = 2115175235;
        public static int ht_ht = 2115175236;
        public static int hu_hu = 2115175237;
        public static int hy_am = 2115175238;
        public static int id_id = 2115175240;
        public static int is_is = 2115175256;
        public static int it_ch = 2115175257;
        public static int it_it = 2115175258;
        public static int ja_jp = 2115175260;
        public static int jy_id = 2115175261;
        public static int ka_ge = 2115175262;
        public static int kh_km = 2115175263;
        public static int kk_kz = 2115175264;
        public static int kn_in = 2115175265;
        public static int ko_kr = 2115175266;
        public static int la_lo = 2115175267;
        public static int lt_lt = 2115175271;
        public static int lv_lv = 2115175272;
        public static int lv_lv_pn = 2115175273;
        public static int mk_mk = 2115175314;
        public static int ml_in = 2115175315;
        public static int ml_in_kl = 2115175316;
        public static int mm_mr = 2115175317;
        public static int mn_mn = 2115175318;
        public static int mr_in = 2115175320;
        public static int ms_my = 2115175321;
        public static int mt_mt = 2115175322;
        public static int nb_no = 2115175424;
        public static int ne_np = 2115175425;
        public static int nl_be = 2115175430;
        public static int nl_nl = 2115175431;
        public static int pa_in = 2115175439;
        public static int pl_pl = 2115175452;
        public static int ps_af = 2115175454;
        public static int pt_br = 2115175531;
        public static int pt_pt = 2115175532;
        public static int ro_ro = 2115175537;
        public static int ru_ru = 2115175541;
        public static int si_lk = 2115175551;
        public static int sk_sk = 2115175554;
        public static int sl_sl = 2115175555;
        public static int so_so = 2115175556;
        public static int sq_al = 2115175557;
        public static int sr_rs = 2115175558;
        public static int sr_rs_latn = 2115175559;
        public static int sv_se = 2115175579;
        public static int sw_ke = 2115175580;
        public static int sw_tz = 2115175581;
        public static int ta_in = 2115175584;
        public static int ta_lk = 2115175585;
        public static int ta_my = 2115175586;
        public static int ta_sg = 2115175587;
        public static int te_in = 2115175598;
        public static int th_th = 2115175599;
        public static int tl_tl = 2115175675;
        public static int tr_tr = 2115175676;
        public static int uk_ua = 2115175706;
        public static int ur_in = 2115175708;
        public static int ur_pk = 2115175709;
        public static int uz_uz = 2115175710;
        public static int vi_vn = 2115175711;
        public static int w_eo = 2115175712;
        public static int zh_cn = 2115175739;
        public static int zh_cn_bo = 2115175740;
        public static int zh_cn_hk = 2115175741;
        public static int zh_cn_ug = 2115175742;
        public static int zh_cn_za = 2115175743;
        public static int zh_hk = 2115175744;
        public static int zh_hk_f = 2115175745;
        public static int zh_tw = 2115175746;
        public static int zh_tw_2 = 2115175747;
        public static int zh_yue_gd = 2115175748;
        public static int zu_za = 2115175749;
        public static int zu_za_nl = 2115175750;
    }

    public static final class style{
        private style(){}
        public static int pop_animation = 2115241122;
    }
}
