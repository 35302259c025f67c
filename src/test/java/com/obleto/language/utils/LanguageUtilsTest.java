/*
 * Checks the language tables by setting the JVM's default locale and reading back the id it maps
 * to, then looking up an id's display name, short tag and flag drawable. An id the tables lack
 * gives an empty string or resource 0. The default locale is shared by the whole process, so each
 * test's change is undone afterwards.
 */
package com.obleto.language.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.obleto.language.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/**
 * The language tables: the phone's locale to a language id (Chinese when unlisted), and an id to
 * its name, its short tag and its flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageUtilsTest {
    /**
     * Captured when the test instance is built, before any test body changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        // Puts the default back so later tests in the same process see the original locale.
        Locale.setDefault(locale);
    }

    @Test
    public void localesAndIdsMapToLanguagesNamesTagsAndFlags() {
        Application app = RuntimeEnvironment.getApplication();
        Locale.setDefault(Locale.JAPAN);
        assertEquals(120, LanguageUtils.getSysLng(app));
        Locale.setDefault(Locale.UK);
        assertEquals(122, LanguageUtils.getSysLng(app));

        assertEquals("English (United States)", LanguageUtils.getLngStr(app, 26));
        // Id 47 has no entry, so the lookup answers with an empty string.
        assertEquals("", LanguageUtils.getLngStr(app, 47));
        assertEquals("English (United States)", LanguageUtils.getLngStr2(26));
        assertEquals("EN(US)", LanguageUtils.getLngStr3(26));
        assertEquals("", LanguageUtils.getLngStr3(47));
        assertEquals(R.mipmap.ic_circle_us, LanguageUtils.getCircleRes(26));
        // Checks that the id is the named mipmap and that it can be loaded, not just that it is
        // nonzero.
        assertEquals("ic_circle_us", app.getResources().getResourceEntryName(LanguageUtils.getCircleRes(26)));
        assertNotNull(app.getDrawable(LanguageUtils.getCircleRes(26)));
        // Two ids can share one flag: 396 gets the same drawable as 26.
        assertEquals(LanguageUtils.getCircleRes(26), LanguageUtils.getCircleRes(396));
        assertEquals(0, LanguageUtils.getCircleRes(47));
    }

    @Test
    public void aLocaleWithAScriptMapsByItsLanguageAndCountry() {
        // A locale with a Hant script still yields 118, the id its zh language and TW region
        // select.
        Locale.setDefault(Locale.forLanguageTag("zh-Hant-TW"));
        assertEquals(118, LanguageUtils.getSysLng(RuntimeEnvironment.getApplication()));
    }
}
