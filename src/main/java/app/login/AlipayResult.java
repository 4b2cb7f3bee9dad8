/*
 * Copies the resultStatus, result and memo entries of a string map into public fields and ignores
 * every other key. A null map, or a missing key, leaves the field null. toString prints all three
 * between braces, memo included, though only result and status have getters.
 */
package app.login;

import android.text.TextUtils;

import java.util.Map;

public class AlipayResult {

    public String resultStatus;
    public String memo;
    public String result;
    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResult(){
        return result;
    }

    public String getResultStatus(){
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
