// Stand-in for the reader engine's page strategy (com.bytedance.novel.proguard.PageStrategy): decides where its page goes in a chapter.
package com.bytedance.novel.proguard;

public abstract class PageStrategy {
    private Page currentPage;

    public void attach(Page page) {
        this.currentPage = page;
    }

    public Page getCurrentPage() {
        return currentPage;
    }

    public boolean handle(StrategyContext ctx) {
        return run(ctx);
    }

    public abstract boolean run(StrategyContext ctx);
}
