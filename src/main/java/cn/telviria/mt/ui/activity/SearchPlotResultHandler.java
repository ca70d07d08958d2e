package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class SearchPlotResultHandler implements Function1<Object, Object> {

    public final int index;

    public final SearchPlotListActivity activity;


    public SearchPlotResultHandler(SearchPlotListActivity searchPlotListActivity, int i) {
        this.index = i;
        this.activity = searchPlotListActivity;
    }


    @Override
    public final Object invoke(Object obj) {
        // Index 0 handles the searched room and any other the play request. A non-Result argument
        // makes the cast throw, while null passes through.
        switch (this.index) {
            case 0:
                return SearchPlotListActivity.onRoomResult(this.activity, (Result) obj);
            default:
                return SearchPlotListActivity.onRoomPlayResult(this.activity, (Result) obj);
        }
    }


}
