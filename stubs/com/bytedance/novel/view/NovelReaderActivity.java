// Stand-in for the novel SDK's reader activity: opens the book named by the URI's book_id, loads
// the project's flow listeners (from the listener providers its index names, plus the handshake
// layer) and lays the project's layers, tips, catalog and menu over the pages; E0 lays the page
// out again (after an ad on it was disliked).
package com.bytedance.novel.view;

import android.app.Activity;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bytedance.novel.data.NovelBooks;
import com.bytedance.novel.data.item.NovelChapterInfo;
import com.bytedance.novel.data.item.NovelInfo;
import com.bytedance.novel.data.timer.ReadingDurationTimer;
import com.bytedance.novel.pangolin.R;
import com.bytedance.novel.proguard.CatalogItem;
import com.bytedance.novel.proguard.IndexItem;
import com.bytedance.novel.proguard.IndexProvider;
import com.bytedance.novel.proguard.PageData;
import com.bytedance.novel.proguard.ReaderConfig;
import com.bytedance.novel.proguard.ReaderContext;
import com.bytedance.novel.proguard.cj;
import com.bytedance.novel.proguard.gt;
import com.bytedance.novel.proguard.pa;
import com.bytedance.novel.proguard.qx;
import com.bytedance.novel.reader.view.NovelReaderView;

import java.util.ArrayList;
import java.util.List;

import app.reader.catalog.CatalogAdapter;
import app.reader.catalog.CatalogDrawerHeader;
import app.reader.layer.BookCoverLayer;
import app.reader.layer.ClientHandshakeLayer;
import app.reader.layer.OverGuideWebLayer;
import novel.reader.tips.ReaderTipsLayer;
import reader.flow.FlowController;
import reader.flow.FlowListener;
import reader.flow.ListenerProvider;
import reader.page.PageChangeReason;

public class NovelReaderActivity extends Activity implements ReaderContext.PageListener, ReaderMenu.Host {
    private static final String[] LISTENER_INDEX = {"app.novel.paging.PagingPlugin", "app.reader.paging.PagingLayerFactory"};

    private final List<FlowListener> listeners = new ArrayList<>();
    private gt client;
    private NovelReaderView readerView;
    private ReaderTipsLayer tipsLayer;
    private CatalogDrawerHeader catalogHeader;
    private CatalogAdapter catalogAdapter;
    private View catalogView;
    private ReaderMenu menu;
    private BookCoverLayer coverLayer;
    private OverGuideWebLayer overGuideLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String bookId = uri == null ? null : uri.getQueryParameter("book_id");
        NovelInfo book = bookId == null ? null : NovelBooks.find(bookId);
        if (book == null) {
            cj.a.a(cj.a.a("Reader"), "no book for " + uri);
            finish();
            return;
        }
        client = new gt();
        client.setContext(this);
        client.setBook(book, NovelBooks.chapters(bookId));

        FrameLayout root = new FrameLayout(this);
        readerView = new NovelReaderView(this, client);
        client.setReaderView(readerView);
        root.addView(readerView);
        readerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    readerView.getPager().clickAt(new PointF(event.getX(), event.getY()));
                }
                return true;
            }
        });

        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup tipsView = (ViewGroup) inflater.inflate(R.layout.novel_reader_tips, root, false);
        root.addView(tipsView);
        tipsLayer = new ReaderTipsLayer(this, client, tipsView, readerView);

        catalogView = inflater.inflate(R.layout.novel_reader_catalog, root, false);
        catalogView.setVisibility(View.GONE);
        root.addView(catalogView);
        ListView listView = catalogView.findViewById(R.id.novel_reader_catalog_list);
        catalogHeader = new CatalogDrawerHeader(this, (ViewGroup) catalogView, listView, client);
        catalogHeader.bookNameView.setText(book.getBookName());
        catalogHeader.authorView.setText(book.getAuthor());
        final List<CatalogItem> items = new ArrayList<>();
        for (NovelChapterInfo chapter : client.getChapters()) {
            items.add(new CatalogItem(chapter));
        }
        catalogAdapter = new CatalogAdapter(new IndexProvider<IndexItem>() {
            @Override
            public List<CatalogItem> getIndex() {
                return items;
            }
        }, ReaderConfig.shared());
        catalogAdapter.setView(catalogHeader);
        listView.setAdapter(catalogAdapter);
        catalogAdapter.setData(items, true);

        menu = new ReaderMenu(this, client, root, this);
        readerView.getPager().setMenuToggle(new Runnable() {
            @Override
            public void run() {
                menu.toggle();
            }
        });

        coverLayer = new BookCoverLayer(book.getBookId(), book.getBookName(), this, client, "18");
        overGuideLayer = new OverGuideWebLayer(this, client);

        FlowController flow = client.getManager(FlowController.class);
        for (String name : LISTENER_INDEX) {
            try {
                FlowListener listener = ((ListenerProvider) Class.forName(name).getDeclaredConstructor().newInstance()).getListener();
                if (listener != null) {
                    listeners.add(listener);
                }
            } catch (ReflectiveOperationException | ClassCastException e) {
                cj.a.a(cj.a.a("Reader"), "listener " + name + " not loaded: " + e);
            }
        }
        listeners.add(new ClientHandshakeLayer(client));
        ArrayList<qx> processors = new ArrayList<>();
        for (FlowListener listener : listeners) {
            listener.onAttach(client);
            listener.onPagingProcessorsReady(processors);
            flow.addListener(listener);
        }
        setContentView(root);
        client.setPageListener(this);
        onThemeChanged(ReaderConfig.shared().getTheme());
        client.goTo(0, 0, new PageChangeReason());
    }

    @Override
    public void onPageShown(ReaderContext context, PageData page) {
        pa args = new pa(readerView.getPageContainer());
        showLayer(coverLayer, args, context.getChapterIndex() == 0 && page.getIndex() == 0);
        int last = context.getChapters().size() - 1;
        showLayer(overGuideLayer, args, context.getChapterIndex() == last
                && page.getIndex() == context.getPages(last).size() - 1);
        catalogAdapter.notifyDataSetChanged();
    }

    private void showLayer(com.bytedance.novel.proguard.pl layer, pa args, boolean show) {
        View view = layer.k();
        boolean shown = view != null && view.getParent() == args.a();
        if (show && !shown) {
            layer.a(args);
            layer.h();
        } else if (!show && shown) {
            args.a().removeView(view);
            layer.g();
        }
    }

    @Override
    public void onThemeChanged(int theme) {
        tipsLayer.setConfigValue(theme);
        catalogHeader.setConfigValue(theme);
        client.update();
    }

    @Override
    public void onCatalogClicked() {
        catalogView.setVisibility(catalogView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        menu.toggle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (FlowListener listener : listeners) {
            listener.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ReadingDurationTimer.endRecord();
        for (FlowListener listener : listeners) {
            listener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (client == null) {
            return;
        }
        for (FlowListener listener : listeners) {
            listener.onReset();
        }
        client.getManager(FlowController.class).onDestroy();
        tipsLayer.release();
        catalogHeader.release();
    }

    public void E0() {
        client.update();
    }

    public gt getClient() {
        return client;
    }

    public NovelReaderView getReaderView() {
        return readerView;
    }

    public ReaderMenu getMenu() {
        return menu;
    }

    public View getCatalogView() {
        return catalogView;
    }

    public BookCoverLayer getCoverLayer() {
        return coverLayer;
    }

    public OverGuideWebLayer getOverGuideLayer() {
        return overGuideLayer;
    }
}
