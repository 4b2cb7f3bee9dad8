// Stand-in for the novel SDK's client handshake (obfuscated hl): due (a(client, page)) once a
// content page has been read and no handshake was made yet; a(client) makes it, a(done) records it.
package com.bytedance.novel.proguard;

public final class hl {
    public static final hl a_5 = new hl();

    private boolean done;
    private int count;

    private hl() {
    }

    public boolean a(gt client, PageData page) {
        return !done && client != null && page != null && page.isContent();
    }

    public void a(gt client) {
        count++;
        cj.a.c(cj.a.a("Handshake"), "handshake for " + client.getBookInfoProvider().getBookData().getBookId());
    }

    public void a(boolean done) {
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }

    public int getCount() {
        return count;
    }
}
