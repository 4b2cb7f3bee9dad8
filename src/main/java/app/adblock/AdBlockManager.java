/*
 * Stores reported ad elements as AdBlockEntity rows in ADBlockDatabase and turns the rows whose
 * host occurs in a page URL into a javascript: URL that hides those elements. rules is an
 * in-memory copy of the table: buildInjectScript loads it lazily, and removeRecords reloads it.
 * addRecord always writes to the database but appends to the copy only when the copy is already
 * loaded. getInstance supplies the one shared manager.
 */
package app.adblock;

import android.text.TextUtils;

import app.entity.AdBlockEntity;
import app.settings.SettingsManager;

import com.fennovel.xsbrowser.database.ADBlockDatabase;

import java.util.List;

public class AdBlockManager {
    public static AdBlockManager instance;
    public List<AdBlockEntity> rules;
    /**
     * Creates the instance on the first call. The second null check, inside the lock, stops two
     * threads that both saw null from each creating one.
     */
    public static AdBlockManager getInstance() {
        if (instance == null) {
            synchronized (AdBlockManager.class) {
                if (instance == null) {
                    instance = new AdBlockManager();
                }
            }
        }
        return instance;
    }
    public void addRecord(String url, String host, String src, String tag) {
        // While the overlay setting is off, reports are dropped entirely: they are neither cached
        // nor stored.
        if (!SettingsManager.getInstance().isOverlayEnabled()) {
            return ;
        }
        // Both url and host are required because host is what buildInjectScript matches against.
        // src and tag may still be null here, and such records are skipped when the script is
        // built.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
            return ;
        }
        AdBlockEntity record = new AdBlockEntity();
        record.setUrl(url);
        record.setHost(host);
        record.setSrc(src);
        record.setTag(tag);
        // If the cache is not loaded yet, only the database is written. The next buildInjectScript
        // loads the table, and that load already contains this row.
        if (rules != null) {
            rules.add(record);
        }
        ADBlockDatabase.getInstance().getAdBlockDao().insert(record);
    }

    /**
     * Returns "" for an empty url or when no record's host matches. Otherwise it returns
     * "javascript:", then the helper function, then one dispatchLocalAd call per usable record.
     */
    public String buildInjectScript(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        if (rules == null) {
            rules = ADBlockDatabase.getInstance().getAdBlockDao().getAll();
        }
        if (rules != null) {
            for (AdBlockEntity record : rules) {
                if (record.getHost() == null || !url.contains(record.getHost())) {
                    continue;
                }
                // The prefix and helper are emitted once, at the first host match, before that
                // record's src and tag are checked.
                if (isFirst) {
                    builder.append("javascript:");
                    // The helper looks for the first link whose unescaped href equals url, equals
                    // url + "/", or is contained in url, and falls back to images by src. It then
                    // checks that element and up to ten ancestors for a trimmed id or class name
                    // equal to tag, and hides the first that matches.
                    String FUNC = "function dispatchLocalAd(url,tag){var ls=document.getElementsByTagName(\"a\");var el=null;for(var i=0,l=ls.length;i<l;i++){if(ls[i].href&&(unescape(ls[i].href)==url||unescape(ls[i].href)==(url+\"/\")||url.indexOf(ls[i].href)!==-1)){el=ls[i];break}}if(!el){ls=document.getElementsByTagName(\"img\");el=null;for(var i=0,l=ls.length;i<l;i++){if(ls[i].src&&(unescape(ls[i].src)==url||unescape(ls[i].src)==(url+\"/\")||url.indexOf(ls[i].src)!==-1)){el=ls[i];break}}}console.log(el);if(el){for(var i=0;i<=10;i++){if(el.id.replace(/^\\s+|\\s+$/gm,\"\")==tag||el.className.replace(/^\\s+|\\s+$/gm,\"\")==tag){el.style.display=\"none\";return}el=el.parentNode}}};";
                    builder.append(FUNC);
                    isFirst = false;
                }
                // The tag needs at least one character because the call below drops the first
                // character.
                if (record.getSrc() == null || record.getTag() == null || record.getTag().length() < 1) {
                    continue;
                }
                builder.append("dispatchLocalAd(\"").append(escapeJsString(record.getSrc())).append("\",\"").append(escapeJsString(record.getTag().substring(1))).append("\");");
            }
        }
        return builder.toString();
    }

    // 网页上报的内容拼入脚本字符串前先转义，避免被当作脚本执行
    private static String escapeJsString(String value) {
        // Backslashes are doubled first, so the backslashes added later for quotes and line breaks
        // are not doubled again: a"b\c becomes a\"b\\c.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Deletes first, then reloads, so the cache matches the table again. Records for other hosts
     * remain.
     */
    public void removeRecords(String host) {
        ADBlockDatabase.getInstance().getAdBlockDao().deleteByHost(host);
        rules = ADBlockDatabase.getInstance().getAdBlockDao().getAll();
    }

}
