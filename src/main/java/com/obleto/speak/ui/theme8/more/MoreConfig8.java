/*
 * Builds the ordered, titled groups of feature items for the home and more screens. The scene
 * bitmask chooses which lists of group keys to read, and each list comes from AppStore pub values,
 * falling back to built-in defaults. Each group key gives a title and a list of item keys, which
 * can also be configured, and each item key becomes a MoreItem8 with localized text, an icon and,
 * for switch items, its current state. Unknown keys are dropped, and so are groups left with no
 * items. Switch states are read from AppStore once per call, so callers rebuild after changing
 * them.
 */
package com.obleto.speak.ui.theme8.more;

import static com.obleto.speak.ui.theme8.more.MoreAction8.AUTO_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.CROSS_APP_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.GROUP_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.KEY_SETTINGS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.MANUAL_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.MEETING_NOTE;
import static com.obleto.speak.ui.theme8.more.MoreAction8.MEETING_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.OFFLINE_AUTO_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.OFFLINE_CROSS_APP_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.OFFLINE_MANUAL_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.OFFLINE_TEXT_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.OFFLINE_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.PHOTO_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.SIMUL_TRANS;
import static com.obleto.speak.ui.theme8.more.MoreAction8.SUBTITLE_TRANS;

import com.obleto.base.R;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.core.utils.AppUtils;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.ui.theme8.bean.MoreGroup8;
import com.obleto.speak.ui.theme8.bean.MoreItem8;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题8更多分组配置
 */
public final class MoreConfig8 {

    /**
     * Static helpers only, so it cannot be instantiated.
     */
    private MoreConfig8() {
    }

    /**
     * @param scene 1 首页，2 更多页面，3=1+2
     */
    public static List<MoreGroup8> createGroups(int scene, boolean showSubtitleTrans) {
        // Each call reads the stored state again, which is why MoreFragment8 calls it again after
        // every switch change instead of patching items.
        return createConfiguredGroups(scene, showSubtitleTrans);
    }

    private static List<MoreGroup8> createConfiguredGroups(int scene, boolean showSubtitleTrans) {
        List<MoreGroup8> groups = new ArrayList<>();
        List<String> groupKeys = getGroupKeys(scene);
        // Read once here and passed down, so every item in one build shows the same state. The
        // DeviceStore flag is passed as the argument to AppStore's query.
        boolean crossAppOpen = AppStore.getInstance().isShowFloatEnable(DeviceStore.getInstance().isShowFloatEnable());
        boolean offlineCrossAppOpen = AppStore.getInstance().isShowFloatOfflineEnable();
        for (String groupKey : groupKeys) {
            MoreGroup8 group = createGroup(groupKey, showSubtitleTrans, crossAppOpen, offlineCrossAppOpen);
            // A group is left out when its key is unknown (null group) or when none of its item
            // keys produced an item, for example a stored item4 list that holds only unrecognised
            // keys.
            if (group != null && group.items != null && !group.items.isEmpty()) {
                groups.add(group);
            }
        }
        return groups;
    }

    private static List<String> getGroupKeys(int scene) {
        List<String> groupKeys = new ArrayList<>();
        // Bit 1 selects the home lists and bit 2 the more lists. With scene 3, both bits match and
        // the defaults give item1, item2, item3, item4, item5, item6 in that order. Scene 2 gives
        // item3 to item6 only, and scene 0 gives no groups.
        if ((scene & 1) != 0) {
            // The two lists are joined without removing repeats, so a key present in both appears
            // as two groups.
            groupKeys.addAll(getPubValueListOrDefault("homeUiData", "item1", "item2"));
        }
        if ((scene & 2) != 0) {
            groupKeys.addAll(getPubValueListOrDefault("moreUiData", "item3", "item4", "item5", "item6"));
        }
        return groupKeys;
    }

    private static List<String> getPubValueListOrDefault(String key, String... defaultValue) {
        // A non-null, non-empty stored list is used as it stands. The defaults apply only when
        // nothing is stored, and are never merged with a stored list.
        List<String> values = AppStore.getInstance().getPubValueList(key);
        if (values != null && !values.isEmpty()) {
            return values;
        }
        List<String> fallback = new ArrayList<>();
        // defaultValue is null only when a caller passes a null array explicitly; the result is
        // then an empty list.
        if (defaultValue != null) {
            for (String value : defaultValue) {
                fallback.add(value);
            }
        }
        return fallback;
    }

    private static MoreGroup8 createGroup(String groupKey, boolean showSubtitleTrans, boolean crossAppOpen, boolean offlineCrossAppOpen) {
        String title = getGroupTitle(groupKey);
        // An unrecognised group key has no title, so the whole group is skipped.
        if (title == null) {
            return null;
        }
        // The group key also serves as the AppStore key of its own item list, so each group's
        // items can be configured separately.
        List<String> itemKeys = getFeatureKeys(groupKey);
        List<MoreItem8> items = new ArrayList<>();
        for (String itemKey : itemKeys) {
            MoreItem8 item = createItem(itemKey, showSubtitleTrans, crossAppOpen, offlineCrossAppOpen);
            if (item != null) {
                items.add(item);
            }
        }
        return new MoreGroup8(title, items);
    }

    private static List<String> getFeatureKeys(String groupKey) {
        if ("item1".equals(groupKey)) {
            return getPubValueListOrDefault(groupKey, AUTO_TRANS, MANUAL_TRANS);
        }
        if ("item2".equals(groupKey)) {
            return getPubValueListOrDefault(groupKey, MEETING_TRANS, GROUP_TRANS, SIMUL_TRANS);
        }
        if ("item3".equals(groupKey)) {
            // item2 and item3 share the meeting, group and simultaneous defaults, so with scene 3
            // those items appear under two titles.
            return getPubValueListOrDefault(groupKey, MEETING_TRANS, GROUP_TRANS, SIMUL_TRANS, MEETING_NOTE);
        }
        if ("item4".equals(groupKey)) {
            return getPubValueListOrDefault(groupKey, PHOTO_TRANS);
        }
        if ("item5".equals(groupKey)) {
            return getPubValueListOrDefault(groupKey, SUBTITLE_TRANS, CROSS_APP_TRANS, KEY_SETTINGS);
        }
        if ("item6".equals(groupKey)) {
            return getPubValueListOrDefault(groupKey, OFFLINE_AUTO_TRANS, OFFLINE_MANUAL_TRANS, OFFLINE_TEXT_TRANS, OFFLINE_CROSS_APP_TRANS);
        }
        // Reached only for keys other than item1 to item6, which createGroup has already turned
        // away through getGroupTitle; both methods must list the same keys.
        return new ArrayList<>();
    }

    private static String getGroupTitle(String groupKey) {
        if ("item1".equals(groupKey)) {
            return string(R.string.theme8_more_group_face_to_face);
        }
        if ("item2".equals(groupKey)) {
            return string(R.string.theme8_more_remote_communication);
        }
        if ("item3".equals(groupKey)) {
            return string(R.string.theme8_more_group_meeting);
        }
        if ("item4".equals(groupKey)) {
            return string(R.string.theme8_more_group_remote);
        }
        if ("item5".equals(groupKey)) {
            return string(R.string.theme8_more_group_assist);
        }
        if ("item6".equals(groupKey)) {
            return string(R.string.theme8_more_group_ai_lab);
        }
        return null;
    }

    /**
     * Gives null for an unknown key, and for KEY_SETTINGS on other device types; createGroup drops
     * those nulls. The three six-argument items are switch items that carry their current on/off
     * state.
     */
    private static MoreItem8 createItem(String itemKey, boolean showSubtitleTrans, boolean crossAppOpen, boolean offlineCrossAppOpen) {
        if (AUTO_TRANS.equals(itemKey)) {
            return new MoreItem8(AUTO_TRANS,
                    string(R.string.theme8_more_auto_trans),
                    string(R.string.theme8_more_auto_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_zdfy);
        } else if (MANUAL_TRANS.equals(itemKey)) {
            return new MoreItem8(MANUAL_TRANS,
                    string(R.string.theme8_more_manual_trans),
                    string(R.string.theme8_more_manual_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_sdfy);
        } else if (MEETING_TRANS.equals(itemKey)) {
            return new MoreItem8(MEETING_TRANS,
                    string(R.string.theme8_more_meeting_trans),
                    string(R.string.theme8_more_meeting_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_spfy);
        } else if (GROUP_TRANS.equals(itemKey)) {
            return new MoreItem8(GROUP_TRANS,
                    string(R.string.theme8_more_group_trans),
                    string(R.string.theme8_more_group_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_group);
        } else if (SIMUL_TRANS.equals(itemKey)) {
            return new MoreItem8(SIMUL_TRANS,
                    string(R.string.theme8_more_simul_trans),
                    string(R.string.theme8_more_simul_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_tscy);
        } else if (MEETING_NOTE.equals(itemKey)) {
            return new MoreItem8(MEETING_NOTE,
                    string(R.string.theme8_more_meeting_note),
                    string(R.string.theme8_more_meeting_note_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_hyjy);
        } else if (PHOTO_TRANS.equals(itemKey)) {
            return new MoreItem8(PHOTO_TRANS,
                    string(R.string.theme8_more_photo_trans),
                    string(R.string.theme8_more_photo_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_pz);
        } else if (SUBTITLE_TRANS.equals(itemKey)) {
            // The subtitle state comes from the caller rather than the store. MoreFragment8 passes
            // true only right after the subtitle switch is turned on.
            return new MoreItem8(SUBTITLE_TRANS,
                    string(R.string.theme8_more_subtitle_trans),
                    string(R.string.theme8_more_subtitle_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_zm,
                    true,
                    showSubtitleTrans);
        } else if (CROSS_APP_TRANS.equals(itemKey)) {
            return new MoreItem8(CROSS_APP_TRANS,
                    string(R.string.theme8_more_cross_app_trans),
                    string(R.string.theme8_more_cross_app_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_fc,
                    true,
                    crossAppOpen);
        } else if (KEY_SETTINGS.equals(itemKey)) {
            // The key-settings entry appears only when the device type found for the stored app
            // MAC is MOSS_TALK_Hzh; otherwise the branch falls through to return null.
            String appMAC = AppStore.getInstance().getAppMac();
            if (DeviceManager.getInstance().getDeviceTypeForMac(appMAC) == DeviceType.MOSS_TALK_Hzh) {
                return new MoreItem8(KEY_SETTINGS,
                        string(R.string.theme8_more_key_settings),
                        string(R.string.theme8_more_key_settings_desc),
                        com.obleto.speak.R.mipmap.icon_home_more_setting);
            }
        } else if (OFFLINE_TRANS.equals(itemKey) || OFFLINE_AUTO_TRANS.equals(itemKey)) {
            // Both keys share text and icon, but the item keeps the key it was given, so click
            // handling can tell them apart.
            return new MoreItem8(itemKey,
                    string(R.string.theme8_more_offline_trans),
                    string(R.string.theme8_more_offline_trans_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_offline);
        } else if (OFFLINE_MANUAL_TRANS.equals(itemKey)) {
            return new MoreItem8(OFFLINE_MANUAL_TRANS,
                    string(R.string.theme8_more_offline_trans2),
                    string(R.string.theme8_more_offline_trans2_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_offline_sdfy);
        } else if (OFFLINE_TEXT_TRANS.equals(itemKey)) {
            return new MoreItem8(OFFLINE_TEXT_TRANS,
                    string(R.string.theme8_more_offline_trans3),
                    string(R.string.theme8_more_offline_trans3_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_offline_text);
        } else if (OFFLINE_CROSS_APP_TRANS.equals(itemKey)) {
            return new MoreItem8(OFFLINE_CROSS_APP_TRANS,
                    string(R.string.theme8_more_offline_trans4),
                    string(R.string.theme8_more_offline_trans4_desc),
                    com.obleto.speak.R.mipmap.icon_home_more_offline_float,
                    true,
                    offlineCrossAppOpen);
        }
        return null;
    }

    /**
     * Each label is looked up when the groups are built, through the context I18nManager returns
     * for the current application, so groups built earlier keep their old text.
     */
    private static String string(int resId) {
        return I18nManager.getInstance().getContext(AppUtils.getCurApplication()).getString(resId);
    }
}
