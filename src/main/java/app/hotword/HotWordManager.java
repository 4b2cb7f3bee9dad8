/*
 * Keeps a lazily created singleton that fetches hot search words from the API. It holds them in
 * memory and caches the response as JSON in preferences under "sp_key_hot_word". takeWords pages
 * through the in-memory list as a ring, so it returns nothing until loadHotWords has delivered.
 * randomWord reads only the preference cache, so it can return a word saved by an earlier load
 * even when the in-memory list is empty.
 */
package app.hotword;

import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;

import app.network2.ApiClient;
import app.prefs.SpUtils;
import app.response.ApiResponse;
import app.util.JsonUtil;
import common.collection.CollectionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HotWordManager {

    public static HotWordManager instance;
    public List<HotWordBean.Word> words;
    public int offset;

    /**
     * The second null check inside the lock stops a thread that waited on the lock from creating
     * another instance.
     */
    public static HotWordManager getInstance() {
        if (instance == null) {
            synchronized (HotWordManager.class) {
                if (instance == null) {
                    instance = new HotWordManager();
                }
            }
        }
        return instance;
    }

    public void loadHotWords(HotWordCallback callback) {
        ApiClient.getInstance().getService()
                .getHotWords().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResponse<HotWordBean>>() {
                    @Override
                    public void accept(ApiResponse<HotWordBean> hotWordBeanApiResponse) throws Throwable {
                        if (hotWordBeanApiResponse != null && hotWordBeanApiResponse.data != null) {
                            words = hotWordBeanApiResponse.data.getWords();
                            try {
                                // A failed cache write is only printed; the in-memory words and
                                // the callback still go ahead.
                                SpUtils.putString("sp_key_hot_word", JsonUtil.toJson(hotWordBeanApiResponse.data));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (callback != null) {
                                callback.onHotWordsLoaded();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped: the callback does not run and words keeps its previous
                    // value.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * Walks the list as a ring starting at offset. With 5 words, offset 3 and count 4, it returns
     * indices 3, 4, 0, 1 and sets offset to 7, so the next call starts at index 2. A count above
     * the list size repeats words. An empty or null list returns an empty result and leaves offset
     * unchanged.
     */
    public List<HotWordBean.Word> takeWords(int count) {

        List<HotWordBean.Word> result = new ArrayList<>();
        if(CollectionUtils.isEmpty(words)){
            return result;
        }
        List<HotWordBean.Word> all = new ArrayList<>(words);
        int start = offset;
        int limit = start + count;
        for (int i = start; i < limit; i++) {
            int index = i % all.size();
            if (index < all.size()) {
                result.add(all.get(index));
            }
        }

        // offset keeps growing past the list size; the modulo above folds it back into range.
        offset = limit;
        return result;
    }

    public String randomWord() {
        String hotWord = SpUtils.getString("sp_key_hot_word");
        HotWordBean bean = JsonUtil.fromJson(hotWord, HotWordBean.class);
        if (bean != null) {
            List<HotWordBean.Word> words = bean.getWords();
            if (words != null && words.size() > 0) {
                Random random = new Random();
                // value ends up between 1 and 100 and is folded onto the list: with 3 words, 100 %
                // 3 picks index 1. Null comes back when nothing is cached, the list is empty, or
                // the chosen entry is null.
                int value = random.nextInt(100);
                value += 1;
                int index = value % words.size();
                HotWordBean.Word word = words.get(index);
                if (word != null) {
                    return word.getWord();
                }
            }
        }
        return null;
    }

    /**
     * Returns the held list object itself, which is null until a load succeeds.
     */
    public List<HotWordBean.Word> getWords2() {
        return words;
    }

    public interface HotWordCallback {
        void onHotWordsLoaded();
    }
}
