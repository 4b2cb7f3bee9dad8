/*
 * Checks that AdBlockManager turns a stored rule into a javascript: URL for pages on the rule's
 * host and drops that script after removeRecords. The test inserts the rule into the database
 * first and resets the singleton, so getInstance builds a fresh manager that reads the rule.
 */
package app.adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennovel.xsbrowser.database.ADBlockDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.entity.AdBlockEntity;

@RunWith(RobolectricTestRunner.class)
public class AdBlockManagerTest {

    @Test
    public void aStoredRuleIsInjectedIntoPagesOfItsHostUntilTheHostIsCleared() {
        AdBlockEntity rule = new AdBlockEntity();
        rule.setUrl("http://ads.example/news");
        rule.setHost("ads.example");
        rule.setSrc("http://ads.example/\"x.png");
        rule.setTag("#banner");
        ADBlockDatabase.getInstance().getAdBlockDao().insert(rule);
        // Clearing the cached instance makes the next getInstance load rules from the database
        // that was just written.
        AdBlockManager.instance = null;
        AdBlockManager manager = AdBlockManager.getInstance();

        String script = manager.buildInjectScript("http://ads.example/news/2");
        assertTrue(script.startsWith("javascript:function dispatchLocalAd(url,tag){"));
        // The selector loses its "#"/"." and the page-reported src is escaped inside the string.
        assertTrue(script.endsWith("};dispatchLocalAd(\"http://ads.example/\\\"x.png\",\"banner\");"));
        // A different host gets an empty string, not a script with no calls in it.
        assertEquals("", manager.buildInjectScript("http://other.example/"));

        manager.removeRecords("ads.example");
        assertEquals("", manager.buildInjectScript("http://ads.example/news/2"));
    }
}
