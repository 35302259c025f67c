/*
 * Holds fixed lookup tables that tie numeric language ids to offline speech and translation
 * resources: TTS speaker ids and their resource-file lists, ASR ids and their model-file lists,
 * and translation pair names with their model paths. The static initializer fills the six maps and
 * cnAsr once, when the class is initialized, and afterwards the code here only reads them. Each
 * nested class is a stateless, lazily created singleton that exposes one lookup over these shared
 * maps. The lookups chain together: a language id goes through xTtsLanguageMap to a speaker id,
 * which keys vncMap and ttsNameMap, and TransTypeParams.getType turns two speaker ids into a pair
 * name that keys ttPathsMap. Separately, ersLanguageMap gives an ASR id that keys asrNameMap.
 */
package com.telnevan.trans.offine;

import java.util.HashMap;
import java.util.Map;

public class AiKitParams {

    /**
     * Maps 13 speaker ids to name strings. The key set is exactly the set of values stored in
     * xTtsLanguageMap, and the same as the keys of ttsNameMap, so any speaker id from that map
     * resolves here. It is read only by VncParams.getVnc.
     */
    private static final Map<Integer, String> vncMap = new HashMap<>();
    /**
     * Many-to-one map from language ids to one of 13 speaker ids. For example, 13 through 26 and
     * 246 all map to 2. It has no entry for 5 or 128, which getType relies on when it
     * special-cases 5.
     */
    private static final Map<Integer, Integer> xTtsLanguageMap = new HashMap<>();
    /**
     * Unlike the other tables, this one is public and not final, so code outside this class can
     * read it or change its entries directly as well as through ErsLanguageParams. Its 13 distinct
     * values are exactly the keys of asrNameMap.
     */
    public static Map<Integer, Integer> ersLanguageMap = new HashMap<>();

    /**
     * Keyed by speaker id, not raw language id. Each value is a '#'-joined list of three resource
     * file names for that speaker.
     */
    private static final Map<Integer, String> ttsNameMap = new HashMap<>();

    /**
     * Keyed by the four-letter pair names that getType returns; every non-null result of getType
     * has an entry here. Each value is a '#'-joined list of relative paths, and every list begins
     * with the shared nmt_core/nmt_core.home entry followed by files under nmt_core/<pair>/.
     */
    private static final Map<String, String> ttPathsMap = new HashMap<>();
    /**
     * Keyed by the ASR ids stored as values in ersLanguageMap, so an ASR resource lookup runs
     * language id, then ersLanguageMap, then this map. Each value is a '#'-joined list of three to
     * five file names.
     */
    private static final Map<Integer, String> asrNameMap = new HashMap<>();
    /**
     * Holds the same text as asrNameMap entry 0 plus a trailing '#'. It is package-private and not
     * final.
     */
    static String cnAsr;

    static {
        // This block runs once, during class initialization of AiKitParams. A nested class reading
        // any of these static fields triggers that initialization first, so every getter sees
        // fully populated maps. The HashMaps themselves are not synchronized.
        vncMap.put(1, "xiaoyi");
        vncMap.put(2, "catherine");
        vncMap.put(93, "christiane");
        vncMap.put(23, "aurora");
        vncMap.put(97, "lisa");
        vncMap.put(11, "thuhien");
        vncMap.put(6, "keshu");
        vncMap.put(88, "rania");
        vncMap.put(5, "zhongcun");
        vncMap.put(16, "miya");
        vncMap.put(27, "suparut");
        vncMap.put(8, "mohita");
        vncMap.put(22, "Pedro");

        // 语言 id -> TTS 发音人 id
        xTtsLanguageMap.put(12, 93);
        xTtsLanguageMap.put(210, 93);
        xTtsLanguageMap.put(211, 93);
        xTtsLanguageMap.put(13, 2);
        xTtsLanguageMap.put(14, 2);
        xTtsLanguageMap.put(15, 2);
        xTtsLanguageMap.put(16, 2);
        xTtsLanguageMap.put(17, 2);
        xTtsLanguageMap.put(18, 2);
        xTtsLanguageMap.put(19, 2);
        xTtsLanguageMap.put(20, 2);
        xTtsLanguageMap.put(21, 2);
        xTtsLanguageMap.put(22, 2);
        xTtsLanguageMap.put(23, 2);
        xTtsLanguageMap.put(24, 2);
        xTtsLanguageMap.put(25, 2);
        xTtsLanguageMap.put(26, 2);
        xTtsLanguageMap.put(246, 2);
        xTtsLanguageMap.put(27, 23);
        xTtsLanguageMap.put(28, 23);
        xTtsLanguageMap.put(29, 23);
        xTtsLanguageMap.put(30, 23);
        xTtsLanguageMap.put(31, 23);
        xTtsLanguageMap.put(32, 23);
        xTtsLanguageMap.put(33, 23);
        xTtsLanguageMap.put(34, 23);
        xTtsLanguageMap.put(35, 23);
        xTtsLanguageMap.put(36, 23);
        xTtsLanguageMap.put(37, 23);
        xTtsLanguageMap.put(38, 23);
        xTtsLanguageMap.put(39, 23);
        xTtsLanguageMap.put(40, 23);
        xTtsLanguageMap.put(41, 23);
        xTtsLanguageMap.put(42, 23);
        xTtsLanguageMap.put(43, 23);
        xTtsLanguageMap.put(44, 23);
        xTtsLanguageMap.put(45, 23);
        xTtsLanguageMap.put(46, 23);
        xTtsLanguageMap.put(243, 23);
        xTtsLanguageMap.put(244, 23);
        xTtsLanguageMap.put(49, 97);
        xTtsLanguageMap.put(50, 97);
        xTtsLanguageMap.put(220, 97);
        xTtsLanguageMap.put(221, 97);
        xTtsLanguageMap.put(72, 22);
        xTtsLanguageMap.put(73, 22);
        xTtsLanguageMap.put(88, 11);
        xTtsLanguageMap.put(94, 6);
        xTtsLanguageMap.put(99, 88);
        xTtsLanguageMap.put(100, 88);
        xTtsLanguageMap.put(101, 88);
        xTtsLanguageMap.put(102, 88);
        xTtsLanguageMap.put(103, 88);
        xTtsLanguageMap.put(104, 88);
        xTtsLanguageMap.put(105, 88);
        xTtsLanguageMap.put(106, 88);
        xTtsLanguageMap.put(107, 88);
        xTtsLanguageMap.put(108, 88);
        xTtsLanguageMap.put(109, 88);
        xTtsLanguageMap.put(110, 88);
        xTtsLanguageMap.put(111, 88);
        xTtsLanguageMap.put(112, 88);
        xTtsLanguageMap.put(113, 88);
        xTtsLanguageMap.put(201, 88);
        xTtsLanguageMap.put(202, 88);
        xTtsLanguageMap.put(203, 88);
        // The three ids that map to speaker 1 are the only ones that can form a pair with another
        // language in getType, because every pair name it returns has 1 on one side.
        xTtsLanguageMap.put(122, 1);
        xTtsLanguageMap.put(127, 1);
        xTtsLanguageMap.put(118, 1);
        xTtsLanguageMap.put(120, 5);
        xTtsLanguageMap.put(117, 16);
        xTtsLanguageMap.put(116, 27);
        xTtsLanguageMap.put(115, 8);

        // 语言 id -> ASR 语言 id
        ersLanguageMap.put(12, 25);
        ersLanguageMap.put(210, 25);
        ersLanguageMap.put(211, 25);
        ersLanguageMap.put(13, 0);
        ersLanguageMap.put(14, 0);
        ersLanguageMap.put(15, 0);
        ersLanguageMap.put(16, 0);
        ersLanguageMap.put(17, 0);
        ersLanguageMap.put(18, 0);
        ersLanguageMap.put(19, 0);
        ersLanguageMap.put(20, 0);
        ersLanguageMap.put(21, 0);
        ersLanguageMap.put(22, 0);
        ersLanguageMap.put(23, 0);
        ersLanguageMap.put(24, 0);
        ersLanguageMap.put(25, 0);
        ersLanguageMap.put(26, 0);
        ersLanguageMap.put(246, 0);
        ersLanguageMap.put(27, 24);
        ersLanguageMap.put(28, 24);
        ersLanguageMap.put(29, 24);
        ersLanguageMap.put(30, 24);
        ersLanguageMap.put(31, 24);
        ersLanguageMap.put(32, 24);
        ersLanguageMap.put(33, 24);
        ersLanguageMap.put(34, 24);
        ersLanguageMap.put(35, 24);
        ersLanguageMap.put(36, 24);
        ersLanguageMap.put(37, 24);
        ersLanguageMap.put(38, 24);
        ersLanguageMap.put(39, 24);
        ersLanguageMap.put(40, 24);
        ersLanguageMap.put(41, 24);
        ersLanguageMap.put(42, 24);
        ersLanguageMap.put(43, 24);
        ersLanguageMap.put(44, 24);
        ersLanguageMap.put(45, 24);
        ersLanguageMap.put(46, 24);
        ersLanguageMap.put(243, 24);
        ersLanguageMap.put(244, 24);
        ersLanguageMap.put(49, 23);
        ersLanguageMap.put(50, 23);
        ersLanguageMap.put(220, 23);
        ersLanguageMap.put(221, 23);
        ersLanguageMap.put(72, 30);
        ersLanguageMap.put(73, 30);
        ersLanguageMap.put(94, 22);
        ersLanguageMap.put(99, 28);
        ersLanguageMap.put(100, 28);
        ersLanguageMap.put(101, 28);
        ersLanguageMap.put(102, 28);
        ersLanguageMap.put(103, 28);
        ersLanguageMap.put(104, 28);
        ersLanguageMap.put(105, 28);
        ersLanguageMap.put(106, 28);
        ersLanguageMap.put(107, 28);
        ersLanguageMap.put(108, 28);
        ersLanguageMap.put(109, 28);
        ersLanguageMap.put(110, 28);
        ersLanguageMap.put(111, 28);
        ersLanguageMap.put(112, 28);
        ersLanguageMap.put(113, 28);
        ersLanguageMap.put(201, 28);
        ersLanguageMap.put(202, 28);
        ersLanguageMap.put(203, 28);

        // Key 128 exists only in this table. getType therefore returns null for 128 unless the
        // other side is 5, in which case it returns "cnid".
        ersLanguageMap.put(122, 0);
        ersLanguageMap.put(127, 0);
        ersLanguageMap.put(128, 0);
        ersLanguageMap.put(118, 0);
        ersLanguageMap.put(120, 20);
        ersLanguageMap.put(117, 21);
        // Here 88 maps to 26, while xTtsLanguageMap maps 88 to 11. The ASR ids and the speaker ids
        // are separate numberings, so a value from one table cannot be used as a key for the other
        // table's resources.
        ersLanguageMap.put(88, 26);
        ersLanguageMap.put(116, 27);
        ersLanguageMap.put(115, 31);
        // Language 5 has an ASR id but no speaker id. That is why getType has to handle 5 before
        // its normal speaker-id matching.
        ersLanguageMap.put(5, 32);

        ttsNameMap.put(1, "e6917fe41_1.0.0.3_xTTS2_CnCn_front_Emb#e623999c4_1.0.0_xiaoyi_2020.irf#ef267beb1_1.0.0_xiaoyi_2020.dat");
        ttsNameMap.put(2, "e7e7e1d14_1.0.0_Catherine_2020.dat#e8d691c52_1.0.0_EnUs_front_2019.irf#ee47022e3_1.0.0_Catherine_2020.irf");
        // This list ends with a trailing '#', as cnAsr does. Java's String.split drops the empty
        // last piece this leaves; other splitting code may not.
        ttsNameMap.put(5, "e0de7d420_1.0.2_JaJp_front2019.irf#e497c4cab_1.0.0_JaJp_ZhongCun.irf#ecc82bfa9_1.0.0_JaJp_ZhongCun.dat#");
        ttsNameMap.put(16, "e7be42e0e_1.0.0_KoKr_front_2019.irf#e54ae5c01_1.0.0_KoKr_Miya.dat#e3570b03c_1.0.0_KoKr_Miya.irf");
        ttsNameMap.put(88, "e55495630_1.0.0_ArEn_front.irf#ead7ae176_1.0.0_ArEn_Rania.dat#ee20f6f4f_1.0.0_ArEn_Rania.irf");
        ttsNameMap.put(11, "e50005cd4_1.0.0_ViVn_ThuHien.dat#ea3371f64_1.0.0_ViVn_front_2019.irf#efb43a05e_1.0.0_ViVn_ThuHien.irf");
        ttsNameMap.put(27, "e105b56ff_1.0.0_ThTh_front.irf#edb180071_1.0.0_ThTh_Suparut.irf#ee4f01ec2_1.0.0_ThTh_Suparut.dat");
        ttsNameMap.put(93, "e1a8e866d_1.0.0_DeEm_front2019.irf#e2dc6dbe5_1.0.0_DeEm_Christiane.dat#e55dc56c4_1.0.0_DeEm_Christiane.irf");
        ttsNameMap.put(97, "e25a39558_1.0.0_FrRgM_Lisa.irf#e33df3bad_1.0.0_FrRgM_Lisa.dat#e800ec335_1.0.0_FrRgM_front2019.irf");
        ttsNameMap.put(23, "e09b2a19e_1.0.0_SpEs_Aurora.irf#ec2ff595a_1.0.0_SpEs_front2019.irf#ed6ec738a_1.0.0_SpEs_Aurora.dat");
        ttsNameMap.put(6, "e60f87d26_1.0.1_RuRu_Keshu.irf#e880f66eb_1.0.1_RuRu_front_2019.irf#e3872d709_1.0.1_RuRu_Keshu.dat");
        ttsNameMap.put(8, "e5e79c6aa_1.0.0_HiIn_Mohita.irf#e9aba5d18_1.0.0_HiIn_Mohita.dat#ea95241c8_1.0.0_HiIn_front_2019.irf");
        ttsNameMap.put(22, "ed891fd2b_1.0.0_PtPt_Pedro.irf#e117b8b2b_1.0.0_PtPt_Pedro.dat#e4071d089_1.0.0_PtPt_front.irf");

        cnAsr = "e413a91de_1.0.0.1_PPROC_NUMBER_CHEN#e929c485a_1.0.0.0_MLP_YN_CHEN#e6630fbee_1.0.0.1_PPROC_PUNC_CHEN#e72467ea4_1.0.0.0_WORD_CHEN#ee14fcf94_1.0.0.0_MLP_VAD_CHEN#";
        // Unlike cnAsr, this entry has no trailing '#'.
        asrNameMap.put(0, "e413a91de_1.0.0.1_PPROC_NUMBER_CHEN#e929c485a_1.0.0.0_MLP_YN_CHEN#e6630fbee_1.0.0.1_PPROC_PUNC_CHEN#e72467ea4_1.0.0.0_WORD_CHEN#ee14fcf94_1.0.0.0_MLP_VAD_CHEN");
        asrNameMap.put(20, "e3db103d5_1.0.0.0_WORD_JAP#e37a0fe58_1.0.0.0_MLP_YN_JAP#e167dce7b_1.0.0.0_MLP_VAD_JAP#e855b9354_1.0.0.1_PPROC_NUMBER_JAP#ef0a7cb88_1.0.0.1_PPROC_PUNC_JAP");
        asrNameMap.put(21, "e3ba0a29f_1.0.0.1_PPROC_PUNC_KORE#e32040f09_1.0.0.0_MLP_VAD_KORE#ebfd41a6e_1.0.0.0_MLP_YN_KORE#ecb0125bc_1.0.0.0_WORD_KORE");
        asrNameMap.put(28, "e453e062d_1.0.0.0_MLP_VAD_ARABIC#e831e665e_1.0.0.0_WORD_ARABIC#e668950c4_1.0.0.0_PPROC_NUMBER_ARABIC#ed58c465b_1.0.0.0_PPROC_PUNC_ARABIC#ef69d28fb_1.0.0.0_MLP_YN_ARABIC");
        asrNameMap.put(26, "e7b52515b_1.0.0_WORD_VIET#ec6d3acc1_1.0.0_MLP_YN_VIET#eea9ecc59_1.0.0_MLP_VAD_VIET");
        asrNameMap.put(27, "e3cd9ff6f_1.0.0.0_PPROC_PUNC_THAI#e8d1bb69f_1.0.0.0_WORD_THAI#e9b842401_1.0.0.0_MLP_YN_THAI#e48f42b13_1.0.0.0_PPROC_NUMBER_THAI#ebc1e446f_1.0.0.0_MLP_VAD_THAI");
        asrNameMap.put(25, "e3fe214e0_1.0.0.0_PPROC_PUNC_GERM#ed01be8e8_1.0.0.0_MLP_YN_GERM#ee6bfdacc_1.0.0.0_MLP_VAD_GERM#ef5e46306_1.0.0.0_WORD_GERM");
        asrNameMap.put(23, "e0d5461d4_1.0.0.0_MLP_YN_FREN#e67cee2ab_1.0.0.0_MLP_VAD_FREN#edca6f527_1.0.0.0_PPROC_PUNC_FREN#eeafec1e1_1.0.0.0_WORD_FREN");
        asrNameMap.put(24, "e4aa75f94_1.0.0.0_WORD_SPAN#e6ab202fd_1.0.0.0_MLP_VAD_SPAN#e736ef6f5_1.0.0.0_PPROC_NUMBER_SPAN#e961e1f17_1.0.0.0_MLP_YN_SPAN#e1076f0cb_1.0.0.0_PPROC_PUNC_SPAN");
        asrNameMap.put(22, "e9f0b7235_1.0.0.0_PPROC_NUMBER_RUSS#e95c5d4cf_1.0.0.0_WORD_RUSS#ea05069b6_1.0.0.0_MLP_YN_RUSS#ee25c8d3e_1.0.0.0_PPROC_PUNC_RUSS#efdf202af_1.0.0.0_MLP_VAD_RUSS");
        asrNameMap.put(31, "e52ca9ce7_1.0.0.0_MLP_VAD_HIND#e88b0bdc5_1.0.0.0_WORD_HIND#efb42f02b_1.0.0.0_MLP_YN_HIND");
        asrNameMap.put(30, "efd94cae2_1.0.0_MLP_YN_PORTUG#ebeab1d8d_1.0.0_WORD_PORTUG#e8495e762_1.0.0_MLP_VAD_PORTUG");
        asrNameMap.put(32, "e5db2776a_1.0.0.0_MLP_YN_INDONESIAN#ee463d1fd_1.0.0.0_WORD_INDONESIAN#ef8a73b1e_1.0.0.0_MLP_VAD_INDONESIAN");

        //mt
        ttPathsMap.put("cnen", "nmt_core/nmt_core.home#nmt_core/cnen/limited.ini#nmt_core/cnen/cnen.bpe_codes#nmt_core/cnen/cnen.bpe_codes.bin#nmt_core/cnen/e2f45e4b7_1.0.2_cnen.res.bin#nmt_core/cnen/emb_data.bin");
        // After the shared home entry, the order of files differs between pairs. For example, cnen
        // lists limited.ini second, while encn lists it last.
        ttPathsMap.put("encn", "nmt_core/nmt_core.home#nmt_core/encn/e5e1afbaa_1.0.2_encn.res.bin#nmt_core/encn/emb_data.bin#nmt_core/encn/encn.bpe_codes#nmt_core/encn/encn.bpe_codes.bin#nmt_core/encn/limited.ini");
        ttPathsMap.put("cnja", "nmt_core/nmt_core.home#nmt_core/cnja/cnja.bpe_codes#nmt_core/cnja/cnja.bpe_codes.bin#nmt_core/cnja/e9f7557cc_1.0.1_cnja.res.bin#nmt_core/cnja/emb_data.bin#nmt_core/cnja/limited.ini");
        ttPathsMap.put("jacn", "nmt_core/nmt_core.home#nmt_core/jacn/ec4627867_1.0.2_jacn.res.bin#nmt_core/jacn/emb_data.bin#nmt_core/jacn/jacn.bpe_codes.bin#nmt_core/jacn/limited.ini");
        ttPathsMap.put("cnko", "nmt_core/nmt_core.home#nmt_core/cnko/cnko.bpe_codes#nmt_core/cnko/cnko.bpe_codes.bin#nmt_core/cnko/e20f98296_1.0.1_cnko.res.bin#nmt_core/cnko/emb_data.bin#nmt_core/cnko/limited.ini");
        ttPathsMap.put("kocn", "nmt_core/nmt_core.home#nmt_core/kocn/e946def94_1.0.1_kocn.res.bin#nmt_core/kocn/emb_data.bin#nmt_core/kocn/kocn.bpe_codes.bin#nmt_core/kocn/limited.ini");
        ttPathsMap.put("cnar", "nmt_core/nmt_core.home#nmt_core/cnar/cnar.bpe_codes.bin#nmt_core/cnar/e40e1bc9d_1.0.1_cnar.res.bin#nmt_core/cnar/emb_data.bin#nmt_core/cnar/limited.ini");
        ttPathsMap.put("arcn", "nmt_core/nmt_core.home#nmt_core/arcn/arcn.bpe_codes#nmt_core/arcn/arcn.bpe_codes.bin#nmt_core/arcn/e33b534f1_1.0.1_arcn.res.bin#nmt_core/arcn/emb_data.bin#nmt_core/arcn/limited.ini");
        ttPathsMap.put("cnvi", "nmt_core/nmt_core.home#nmt_core/cnvi/limited.ini#nmt_core/cnvi/emb_data.bin#nmt_core/cnvi/cnvi.bpe_codes#nmt_core/cnvi/cnvi.bpe_codes.bin#nmt_core/cnvi/cnvi.res.bin_noencrpt#nmt_core/cnvi/ed29dde54_1.0.1_cnvi.res.bin");
        ttPathsMap.put("vicn", "nmt_core/nmt_core.home#nmt_core/vicn/limited.ini#nmt_core/vicn/emb_data.bin#nmt_core/vicn/e47717a8f_1.0.1_vicn.res.bin#nmt_core/vicn/vicn.bpe_codes#nmt_core/vicn/vicn.bpe_codes.bin");
        ttPathsMap.put("cnth", "nmt_core/nmt_core.home#nmt_core/cnth/limited.ini#nmt_core/cnth/emb_data.bin#nmt_core/cnth/cnth.bpe_codes#nmt_core/cnth/cnth.bpe_codes.bin#nmt_core/cnth/efd7937dd_1.0.2_cnth.res.bin");
        ttPathsMap.put("thcn", "nmt_core/nmt_core.home#nmt_core/thcn/limited.ini#nmt_core/thcn/emb_data.bin#nmt_core/thcn/e9846cb9d_1.0.1_thcn.res.bin#nmt_core/thcn/thcn.bpe_codes#nmt_core/thcn/thcn.bpe_codes.bin");
        ttPathsMap.put("cnde", "nmt_core/nmt_core.home#nmt_core/cnde/cnde.bpe_codes.bin#nmt_core/cnde/ed41ddf08_1.0.1_cnde.res.bin#nmt_core/cnde/emb_data.bin#nmt_core/cnde/limited.ini");
        ttPathsMap.put("decn", "nmt_core/nmt_core.home#nmt_core/decn/decn.res.bin#nmt_core/decn/ea3bc8ca6_1.0.1_decn.res.bin#nmt_core/decn/limited.ini#nmt_core/decn/emb_data.bin");
        ttPathsMap.put("cnfr", "nmt_core/nmt_core.home#nmt_core/cnfr/limited.ini#nmt_core/cnfr/emb_data.bin#nmt_core/cnfr/cnfr.bpe_codes#nmt_core/cnfr/cnfr.bpe_codes.bin#nmt_core/cnfr/ed2e6ba3d_1.0.1_cnfr.res.bin");
        ttPathsMap.put("frcn", "nmt_core/nmt_core.home#nmt_core/frcn/limited.ini#nmt_core/frcn/emb_data.bin#nmt_core/frcn/e6f4c82b5_1.0.1_frcn.res.bin#nmt_core/frcn/frcn.bpe_codes#nmt_core/frcn/frcn.bpe_codes.bin");
        ttPathsMap.put("cnes", "nmt_core/nmt_core.home#nmt_core/cnes/limited.ini#nmt_core/cnes/emb_data.bin#nmt_core/cnes/ee4ffa12d_1.0.1_cnes.res.bin#nmt_core/cnes/cnes.bpe_codes#nmt_core/cnes/cnes.bpe_codes.bin");
        ttPathsMap.put("escn", "nmt_core/nmt_core.home#nmt_core/escn/limited.ini#nmt_core/escn/emb_data.bin#nmt_core/escn/ea699f9f1_1.0.1_escn.res.bin#nmt_core/escn/escn.bpe_codes#nmt_core/escn/escn.bpe_codes.bin");
        ttPathsMap.put("cnru", "nmt_core/nmt_core.home#nmt_core/cnru/limited.ini#nmt_core/cnru/emb_data.bin#nmt_core/cnru/ec8be0dbe_1.0.1_cnru.res.bin#nmt_core/cnru/cnru.bpe_codes#nmt_core/cnru/cnru.bpe_codes.bin");
        ttPathsMap.put("rucn", "nmt_core/nmt_core.home#nmt_core/rucn/limited.ini#nmt_core/rucn/emb_data.bin#nmt_core/rucn/e198e8c0a_1.0.1_rucn.res.bin#nmt_core/rucn/rucn.bpe_codes#nmt_core/rucn/rucn.bpe_codes.bin");
        ttPathsMap.put("cnhi", "nmt_core/nmt_core.home#nmt_core/cnhi/limited.ini#nmt_core/cnhi/emb_data.bin#nmt_core/cnhi/ed887405f_1.0.1_cnhi.res.bin#nmt_core/cnhi/cnhi.bpe_codes#nmt_core/cnhi/cnhi.bpe_codes.bin");
        ttPathsMap.put("hicn", "nmt_core/nmt_core.home#nmt_core/hicn/limited.ini#nmt_core/hicn/emb_data.bin#nmt_core/hicn/e34702b6a_1.0.1_hicn.res.bin#nmt_core/hicn/hicn.bpe_codes#nmt_core/hicn/hicn.bpe_codes.bin");
        ttPathsMap.put("cnpt", "nmt_core/nmt_core.home#nmt_core/cnpt/limited.ini#nmt_core/cnpt/emb_data.bin#nmt_core/cnpt/ec301fd36_1.0.0_cnpt.res.bin#nmt_core/cnpt/cnpt.bpe_codes.bin");
        ttPathsMap.put("ptcn", "nmt_core/nmt_core.home#nmt_core/ptcn/limited.ini#nmt_core/ptcn/emb_data.bin#nmt_core/ptcn/e5d289ebd_1.0.0_ptcn.res.bin#nmt_core/ptcn/ptcn.bpe_codes#nmt_core/ptcn/ptcn.bpe_codes.bin");
        ttPathsMap.put("cnid", "nmt_core/nmt_core.home#nmt_core/cnid/cnid.bpe_codes#nmt_core/cnid/cnid.bpe_codes.bin#nmt_core/cnid/e8ff7540b_1.0.1_cnid.res.bin#nmt_core/cnid/emb_data.bin#nmt_core/cnid/limited.ini");
        ttPathsMap.put("idcn", "nmt_core/nmt_core.home#nmt_core/idcn/e83089625_1.0.1_idcn.res.bin#nmt_core/idcn/emb_data.bin#nmt_core/idcn/idcn.bpe_codes#nmt_core/idcn/idcn.bpe_codes.bin#nmt_core/idcn/limited.ini");
    }

    /**
     * Stateless singleton over vncMap; it keeps no data of its own.
     */
    static class VncParams {

        /**
         * The field is volatile so that double-checked locking publishes a fully constructed
         * instance. Without it, a second thread could see a non-null reference before the
         * constructor's writes are visible.
         */
        private static volatile VncParams vncParams;

        private VncParams() {
        }

        /**
         * The outer null check avoids locking once the instance exists. The inner check stops two
         * threads that both passed the outer check from each creating an instance.
         */
        public static VncParams getInstance() {
            if (vncParams == null) {
                synchronized (VncParams.class) {
                    if (vncParams == null) {
                        vncParams = new VncParams();
                    }
                }
            }

            return vncParams;
        }

        /**
         * The id is a speaker id, such as a value from xTtsLanguageMap. Unmapped ids, for example
         * 3, return null.
         */
        public String getVnc(int id) {
            return vncMap.get(id);
        }
    }

    /**
     * Stateless singleton over ttsNameMap, built with the same double-checked locking as
     * VncParams.
     */
    static class TtsNameLanguageParams {

        private static volatile TtsNameLanguageParams ttsNameLanguageParams;

        private TtsNameLanguageParams() {
        }

        public static TtsNameLanguageParams getInstance() {
            if (ttsNameLanguageParams == null) {
                synchronized (TtsNameLanguageParams.class) {
                    if (ttsNameLanguageParams == null) {
                        ttsNameLanguageParams = new TtsNameLanguageParams();
                    }
                }
            }

            return ttsNameLanguageParams;
        }

        /**
         * The argument must be a speaker id, not a raw language id. For example, 2 returns the
         * three-file list, while 13 returns null because 13 is only a key of xTtsLanguageMap.
         */
        public String getTtsNameLanguage(int lang) {
            return ttsNameMap.get(lang);
        }
    }

    /**
     * One of the three public singletons here; it exposes ttPathsMap to code outside the package.
     */
    public static class TtResourcePathManager {
        private static volatile TtResourcePathManager pathManager;

        private TtResourcePathManager() {
        }

        public static TtResourcePathManager getInstance() {
            if (pathManager == null) {
                synchronized (TtResourcePathManager.class) {
                    if (pathManager == null) {
                        pathManager = new TtResourcePathManager();
                    }
                }
            }
            return pathManager;
        }

        /**
         * HashMap accepts a null key, so passing a null result from getType returns null instead
         * of throwing. Any other unknown pair name also returns null.
         */
        public String getPaths(String pairName) {
            return ttPathsMap.get(pairName);
        }
    }
    /**
     * Stateless singleton whose only job is to choose the translation pair name for a source and
     * destination language.
     */
    static class TransTypeParams {
        private static volatile TransTypeParams transTypeParams;

        private TransTypeParams() {
        }

        public static TransTypeParams getInstance() {
            if (transTypeParams == null) {
                synchronized (TransTypeParams.class) {
                    if (transTypeParams == null) {
                        transTypeParams = new TransTypeParams();
                    }
                }
            }

            return transTypeParams;
        }

        /**
         * Both raw language ids are first reduced to speaker ids, then matched against speaker 1
         * on one side. For example, 122 to 13 becomes 1 to 2 and returns "cnen". A null result
         * means no pair applies.
         */
        public String getType(int srcLanguage, int dstLanguage) {
            // 先从 xTtsLanguageMap 获取语言代码
            Integer srcLangId = xTtsLanguageMap.get(srcLanguage);
            Integer dstLangId = xTtsLanguageMap.get(dstLanguage);
            String result = null;

            // Entered when either language lacks a speaker id. Of the two branches, only language
            // 5 can still produce a pair.
            if (srcLangId == null || dstLangId == null) {
                // 印尼语只与中文互译
                if (srcLanguage == 5) {
                    // Trace for getType(5, 118): 118 maps to 1, so the result is "idcn". An
                    // unmapped destination also yields "idcn", whereas a mapped non-1 destination,
                    // such as 13 mapping to 2, yields null.
                    return dstLangId == null || dstLangId == 1 ? "idcn" : null;
                } else if (dstLanguage == 5) {
                    // Mirror of the case above. getType(118, 5) returns "cnid", and so does any
                    // unmapped source such as 128.
                    return srcLangId == null || srcLangId == 1 ? "cnid" : null;
                }

                // Any other unmapped id gives no pair. For example, 999 to 13 returns null.
                return null;
            }

            // Two languages sharing one speaker need no translation. For example, 13 and 14 both
            // map to 2, so result stays null.
            if (srcLangId.equals(dstLangId)) {
                return result;
            }

            // Comparing an Integer with an int literal unboxes it, so this is a numeric
            // comparison. When the destination is not in this list, control falls through to the
            // next check, which cannot match because the earlier check already ruled out equal
            // ids, so the method ends with null.
            if (srcLangId == 1) {
                if (dstLangId == 2) {
                    return "cnen";
                } else if (dstLangId == 5) {
                    return "cnja";
                } else if (dstLangId == 16) {
                    return "cnko";
                } else if (dstLangId == 97) {
                    return "cnfr";
                } else if (dstLangId == 23) {
                    return "cnes";
                } else if (dstLangId == 6) {
                    return "cnru";
                } else if (dstLangId == 93) {
                    return "cnde";
                } else if (dstLangId == 27) {
                    return "cnth";
                } else if (dstLangId == 88) {
                    return "cnar";
                } else if (dstLangId == 11) {
                    return "cnvi";
                } else if (dstLangId == 8) {
                    return "cnhi";
                } else if (dstLangId == 22) {
                    return "cnpt";
                }
            }
            // Trace: 13 to 118 becomes 2 to 1 and returns "encn". Each branch here mirrors one
            // branch above with the two codes swapped.
            if (dstLangId == 1) {
                if (srcLangId == 2) {
                    return "encn";
                } else if (srcLangId == 5) {
                    return "jacn";
                } else if (srcLangId == 16) {
                    return "kocn";
                } else if (srcLangId == 97) {
                    return "frcn";
                } else if (srcLangId == 23) {
                    return "escn";
                } else if (srcLangId == 6) {
                    return "rucn";
                } else if (srcLangId == 93) {
                    return "decn";
                } else if (srcLangId == 27) {
                    return "thcn";
                } else if (srcLangId == 88) {
                    return "arcn";
                } else if (srcLangId == 11) {
                    return "vicn";
                } else if (srcLangId == 8) {
                    return "hicn";
                } else if (srcLangId == 22) {
                    return "ptcn";
                }
            }
            // Reached when neither side is speaker 1. For example, 13 to 27 (2 to 23) returns null
            // because no direct pair exists.
            return result;
        }
    }


    /**
     * Public singleton that picks the language id a TTS caller should use.
     */
    public static class LanguageParams {
        private static volatile LanguageParams languageParams;

        private LanguageParams() {
        }

        public static LanguageParams getInstance() {
            if (languageParams == null) {
                synchronized (LanguageParams.class) {
                    if (languageParams == null) {
                        languageParams = new LanguageParams();
                    }
                }
            }
            return languageParams;
        }

        /**
         * The returned Integer is either the input id itself or a speaker id from xTtsLanguageMap.
         * It is null when neither applies.
         */
        public Integer getLanguage(int lang) {
            // If OnnxVitsTtsManager reports the id as supported, the raw id is returned unchanged
            // and the table is skipped entirely.
            if (OnnxVitsTtsManager.getInstance().isLanguageSupported(lang)) {
                return lang;
            }
            // Otherwise the speaker id is returned, for example 13 gives 2, or null for an
            // unmapped id. A caller that unboxes the result into an int gets a
            // NullPointerException on null.
            return xTtsLanguageMap.get(lang);
        }
    }


    /**
     * Public singleton over ersLanguageMap, giving the ASR id for a language.
     */
    public static class ErsLanguageParams {

        private static volatile ErsLanguageParams ersLanguageParams;

        private ErsLanguageParams() {
        }

        public static ErsLanguageParams getInstance() {
            if (ersLanguageParams == null) {
                synchronized (ErsLanguageParams.class) {
                    if (ersLanguageParams == null) {
                        ersLanguageParams = new ErsLanguageParams();
                    }
                }
            }
            return ersLanguageParams;
        }

        /**
         * For example, 120 gives 20, which then keys asrNameMap; 128 gives 0; and an unmapped id
         * gives null. Because the map is public and mutable, results reflect any later changes
         * made to it.
         */
        public Integer getErsLanguage(int lang) {
            return ersLanguageMap.get(lang);
        }
    }



    /**
     * Stateless singleton over asrNameMap, reached after getErsLanguage has produced an ASR id.
     */
    static class AsrNameLanguageParams {

        private static volatile AsrNameLanguageParams asrNameLanguageParams;

        private AsrNameLanguageParams() {
        }

        public static AsrNameLanguageParams getInstance() {
            if (asrNameLanguageParams == null) {
                // Locks on ErsLanguageParams.class rather than this class, so it shares a monitor
                // with ErsLanguageParams.getInstance. The double check on the volatile field still
                // yields one instance.
                synchronized (ErsLanguageParams.class) {
                    if (asrNameLanguageParams == null) {
                        asrNameLanguageParams = new AsrNameLanguageParams();
                    }
                }
            }
            return asrNameLanguageParams;
        }

        /**
         * Expects an ASR id, not a raw language id. For example, language 120 goes through
         * getErsLanguage to 20, which returns the five-file list; an unknown id returns null.
         */
        public String getAsrNameLanguage(int lang) {
            return asrNameMap.get(lang);
        }
    }


}
