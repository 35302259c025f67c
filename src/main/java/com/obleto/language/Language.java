/*
 * Integer codes named by an uppercase language and region pair, some with an extra suffix. Values
 * mix decimal and hex literals and are declared out of numeric order, but no two constants share a
 * value. They cluster into blocks such as the EN_, ES_ and AR_ codes, with gaps between blocks.
 */
package com.obleto.language;

public class Language {

    //英文
    public static final int EN_US      = 26;

    //简体中文
    public static final int ZH_CN      = 122;

    //繁体中文
    public static final int ZH_TW      = 118;

    //孟加拉语
    public static final int BN_BD      = 7;
    /**
     * BN_BD is 7, CA_ES to DE_DE continue at 9 to 12, and BN_IN later takes 8.
     */
    public static final int CA_ES      = 9;
    public static final int CS_CZ      = 10;
    public static final int DA_DK      = 11;
    public static final int DE_DE      = 12;
    /**
     * 0x5c is 92, which sits between UR_IN at 91 and BG_BG at 93 rather than with the low codes
     * around it.
     */
    public static final int EL_GR      = 0x5c;
    /**
     * The EN_ codes fill 13 to 26 with no gap, including EN_GH, EN_KE, EN_NG, EN_PH and EN_ZA
     * declared further down and EN_US at 26.
     */
    public static final int EN_AU      = 13;
    public static final int EN_CA      = 14;
    public static final int EN_GB      = 16;
    /**
     * 0xf6 is 246, far outside the other EN_ codes and inside the 240 to 249 group that starts
     * with MN_MN.
     */
    public static final int EN_HK      = 0xf6;
    public static final int EN_IN      = 0x11;
    public static final int EN_IE      = 18;
    public static final int EN_NZ      = 20;
    public static final int EN_SG      = 23;
    public static final int EN_TZ      = 0x19;
    /**
     * ES_ codes from ES_AR at 27 to ES_VE at 46 form a block without gaps; ES_CU at 244 and ES_GQ
     * at 243 fall outside it.
     */
    public static final int ES_AR      = 0x1b;
    public static final int ES_BO      = 0x1c;
    public static final int ES_CL      = 0x1d;
    public static final int ES_CO      = 30;
    public static final int ES_CR      = 0x1f;
    public static final int ES_EC      = 0x20;
    /**
     * ES_ES at 34 is declared after ES_SV at 33, so declaration order does not follow value order.
     */
    public static final int ES_ES      = 0x22;
    public static final int ES_SV      = 0x21;
    public static final int ES_US      = 35;
    public static final int ES_GT      = 0x24;
    public static final int ES_HN      = 0x25;
    public static final int ES_MX      = 0x26;
    public static final int ES_NI      = 0x27;
    public static final int ES_PA      = 40;
    public static final int ES_PY      = 41;
    public static final int ES_PE      = 0x2a;
    public static final int ES_PR      = 0x2b;
    public static final int ES_DO      = 0x2c;
    public static final int ES_UY      = 0x2d;
    public static final int ES_VE      = 0x2e;
    /**
     * ET_ET is 131, apart from AM_ET at 187.
     */
    public static final int ET_ET      = 0x83;
    public static final int FR_CA      = 0x31;
    /**
     * FI_FI, declared between FR_CA at 49 and FR_FR at 50, is 81.
     */
    public static final int FI_FI      = 0x51;
    public static final int FR_FR      = 0x32;
    public static final int EN_GH      = 15;
    public static final int EN_KE      = 0x13;
    public static final int EN_NG      = 0x15;
    public static final int EN_ZA      = 0x18;
    public static final int EN_PH      = 0x16;
    public static final int FIL_PH     = 0x30;
    public static final int GA_IE      = 165;
    public static final int GU_GU      = 0x35;
    public static final int HE_IL      = 0x62;
    public static final int HI_IN      = 0x73;
    public static final int HR_HR      = 0x36;
    public static final int HU_HU      = 0x40;
    public static final int IS_IS      = 0x38;
    public static final int IT_IT      = 0x39;
    public static final int JA_JP      = 0x78;
    public static final int KN_IN      = 0x3b;
    public static final int KO_KR      = 0x75;
    /**
     * LN_KM at 60 and LN_NW at 70 are separate codes despite the shared LN prefix.
     */
    public static final int LN_KM      = 0x3c;
    public static final int LN_NW      = 70;
    public static final int LT_LT      = 0x3f;
    public static final int LV_LV      = 0x3e;
    public static final int LA_LO      = 0x3d;
    public static final int ML_IN      = 0x41;
    public static final int MR_IN      = 0x42;
    public static final int NB_NO      = 0x45;
    public static final int NE_NP      = 0x44;
    public static final int NL_NL      = 0x43;
    public static final int PL_PL      = 0x47;
    public static final int PT_BR      = 0x48;
    public static final int PT_PT      = 0x49;
    public static final int RO_RO      = 0x4a;
    public static final int RU_RU      = 0x5e;
    public static final int SV_SE      = 0x52;
    public static final int SK_SK      = 0x4c;
    public static final int SW_KE      = 80;
    public static final int SW_TZ      = 79;
    /**
     * ZH_HK is 119, ZH_CN_HK 121, ZH_HK_J 127 and ZH_HK_F 128, so these HK variants are not
     * adjacent.
     */
    public static final int ZH_CN_HK   = 0x79;
    public static final int ZH_HK      = 119;
    public static final int ZH_HK_J    = 0x7f;
    public static final int ZH_HK_F    = 0x80;
    public static final int W_EO       = 130;
    public static final int BG_BG      = 0x5d;
    public static final int SL_SL      = 0x4d;
    public static final int MS_MY      = 6;
    /**
     * AR_ codes run from AR_IL at 99 through AR_EG at 113 without gaps; AR_LY, AR_SY and AR_YE sit
     * later at 201 to 203.
     */
    public static final int AR_IL      = 0x63;
    public static final int UK_UA      = 0x61;
    public static final int ID_ID      = 5;
    public static final int AR_JO      = 100;
    public static final int AR_AE      = 101;
    public static final int AR_BH      = 102;
    public static final int AR_DZ      = 0x67;
    public static final int AR_SA      = 0x68;
    public static final int AR_IQ      = 0x69;
    public static final int AR_KW      = 0x6a;
    public static final int AR_MA      = 0x6b;
    public static final int AR_TN      = 0x6c;
    public static final int AR_OM      = 0x6d;
    public static final int AR_PS      = 110;
    public static final int AR_QA      = 0x6f;
    public static final int AR_LB      = 0x70;
    public static final int AR_EG      = 0x71;
    public static final int FA_IR      = 0x72;
    public static final int TH_TH      = 0x74;
    public static final int VI_VN      = 0x58;
    public static final int TR_TR      = 0x59;
    public static final int UR_PK      = 0x5a;
    public static final int UR_IN      = 0x5b;
    /**
     * SR_RS at 95 and SR_RS_LATN at 96 are adjacent, unlike LV_LV at 62 and LV_LV_PN at 179.
     */
    public static final int SR_RS      = 0x5f;
    public static final int SR_RS_LATN = 0x60;
    /**
     * 83 to 86 are the TA_ codes, and TE_IN follows at 87.
     */
    public static final int TA_IN      = 0x53;
    public static final int TA_SG      = 0x54;
    public static final int TA_LK      = 0x55;
    public static final int TA_MY      = 0x56;
    public static final int TE_IN      = 0x57;
    public static final int BE_BY      = 0x7c;
    public static final int BS_BA      = 0x7d;
    public static final int CN_YUE_SIMP = 0x7b;
    public static final int AM_ET      = 0xbb;
    public static final int CY_GB      = 0x89;
    public static final int TL_TL      = 0x8c;
    public static final int HT_HT      = 0x85;
    public static final int LV_LV_PN   = 0xb3;
    /**
     * ZU_ZA_NL is 1, the lowest code, while ZU_ZA is 173.
     */
    public static final int ZU_ZA_NL   = 1;
    public static final int ZU_ZA      = 0xad;
    public static final int MN_MN      = 240;
    public static final int CN_BO      = 0xf9;
    public static final int CN_UG      = 0xf8;
    public static final int SO_SO      = 0xf1;
    public static final int UZ_UZ      = 0xf2;
    public static final int ES_CU      = 0xf4;
    public static final int JV_ID      = 0xf5;
    /**
     * 0x18c is 396, the highest code; CN_ZA at 0x12d is 301.
     */
    public static final int EN_CN      = 0x18c;
    public static final int ES_GQ      = 0xf3;
    public static final int CN_ZA      = 0x12d;
    public static final int IT_CH      = 0xf7;
    public static final int EU_ES      = 0xb6;
    public static final int BN_IN      = 8;
    public static final int HY_AM      = 0xba;
    public static final int SQ_AL      = 0xb9;
    public static final int AS_IN      = 0xb8;
    public static final int AZ_AZ      = 0xb7;
    /**
     * 172 to 187 form another block without gaps, from PS_AF to AM_ET declared earlier.
     */
    public static final int PS_AF      = 0xac;
    public static final int GL_ES      = 0xae;
    public static final int SI_LK      = 0xaf;
    public static final int ML_IN_KL   = 0xb0;
    public static final int PA_IN      = 0xb1;
    public static final int MK_MK      = 178;
    public static final int KK_KZ      = 180;
    public static final int KA_GE      = 0xb5;
    public static final int MT_MT      = 0x9d;
    public static final int MM_MY      = 0x99;
    /**
     * NL_BE, FR_BE, DE_AT, FR_CH and DE_CH use 230, 220, 210, 221 and 211.
     */
    public static final int NL_BE      = 230;
    public static final int FR_BE      = 220;
    public static final int DE_AT      = 210;
    public static final int FR_CH      = 221;
    public static final int DE_CH      = 0xd3;
    public static final int AR_SY      = 0xca;
    public static final int AR_YE      = 0xcb;
    public static final int AR_LY      = 0xc9;
}
