/*
 * Routes each result of StoryPlayVm's work back into the view model. A handler is built with the
 * view model and an opcode, and each invoke casts its single argument to the type that opcode's
 * static callback expects and returns the callback's result. Most results use two opcodes: a
 * success one receiving a typed bean or ItemsResponse, and an error one receiving a Throwable. The
 * pairs are not always adjacent, such as plot details at 20 and 26. Some results have only one
 * route here, such as the room open record list at 0 and plot deletion at 7.
 */
package cn.telviria.mt.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.bean.OfficialGalleryBean;
import cn.telviria.mt.base.bean.PlotDetails;
import cn.telviria.mt.base.bean.RoomOpenRecord;
import cn.telviria.mt.base.bean.RoomPlay;
import cn.telviria.mt.base.bean.StoryPlayCntResponse;
import cn.telviria.mt.base.bean.StoryPlayInfo;
import cn.telviria.mt.base.bean.StoryPlayRoomItem;
import cn.telviria.mt.base.bean.StoryPlotAi;
import cn.telviria.mt.base.bean.TavernProp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoryPlayVmHandler implements Function1 {
    public final StoryPlayVm viewModel;
    public final int opcode;

    /**
     * Both fields are final and assigned once, so a handler keeps one route for its whole life. An
     * argument of the wrong type for that route fails its cast with ClassCastException.
     */
    public StoryPlayVmHandler(StoryPlayVm viewModel, int n) {
        this.opcode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (opcode) {
            case 0:
                return StoryPlayVm.onRoomOpenRecordList(viewModel, (ItemsResponse)object);
            case 1:
                return StoryPlayVm.onAvatarList(viewModel, (OfficialGalleryBean)object);
            case 2:
                return StoryPlayVm.onAvatarListError(viewModel, (Throwable)object);
            case 3:
                return StoryPlayVm.onSearchRoom(viewModel, (StoryPlayRoomItem)object);
            case 4:
                return StoryPlayVm.onSearchRoomError(viewModel, (Throwable)object);
            case 5:
                return StoryPlayVm.onStoryPlayTab(viewModel, (ItemsResponse)object);
            case 6:
                return StoryPlayVm.onStoryPlayTabError(viewModel, (Throwable)object);
            case 7:
                return StoryPlayVm.onDeletePlotError(viewModel, (Throwable)object);
            case 8:
                return StoryPlayVm.onRefreshPlot(viewModel, (RoomOpenRecord)object);
            case 9:
                return StoryPlayVm.onRefreshPlotError(viewModel, (Throwable)object);
            case 10:
                return StoryPlayVm.onTavernPropCard(viewModel, (TavernProp)object);
            case 11:
                return StoryPlayVm.onTicketProductError(viewModel, (Throwable)object);
            case 12:
                return StoryPlayVm.onRoomPlay(viewModel, (RoomPlay)object);
            case 13:
                return StoryPlayVm.onRoomPlayError(viewModel, (Throwable)object);
            case 14:
                return StoryPlayVm.onExpirePlot(viewModel, (RoomOpenRecord)object);
            case 15:
                return StoryPlayVm.onExpirePlotError(viewModel, (Throwable)object);
            case 16:
                return StoryPlayVm.onStoryPlayCnt(viewModel, (StoryPlayCntResponse)object);
            case 17:
                return StoryPlayVm.onStoryPlayCntError(viewModel, (Throwable)object);
            case 18:
                // The ticket product outcome is split by type, not by a success bean: 18 receives
                // only a Unit and 19 a Throwable.
                return StoryPlayVm.onTicketProductTrue(viewModel, (Unit)object);
            case 19:
                return StoryPlayVm.onTicketProductFalse(viewModel, (Throwable)object);
            case 20:
                return StoryPlayVm.onPlotDetails(viewModel, (PlotDetails)object);
            case 21:
                return StoryPlayVm.onPlotRecordList(viewModel, (ItemsResponse)object);
            case 22:
                return StoryPlayVm.onStoryPlotAi(viewModel, (StoryPlotAi)object);
            case 23:
                return StoryPlayVm.onStoryPlotAiError(viewModel, (Throwable)object);
            case 24:
                return StoryPlayVm.onPlotCreate(viewModel, (StoryPlayRoomItem)object);
            case 25:
                return StoryPlayVm.onPlotCreateError(viewModel, (Throwable)object);
            case 26:
                return StoryPlayVm.onPlotDetailsError(viewModel, (Throwable)object);
            case 27:
                return StoryPlayVm.onStoryPlayRoomList(viewModel, (ItemsResponse)object);
            case 28:
                return StoryPlayVm.onStoryPlayInfo(viewModel, (StoryPlayInfo)object);
        }
        // Opcode 29 and any other value not listed, negatives included, reach the story play info
        // error callback.
        return StoryPlayVm.onStoryPlayInfoError(viewModel, (Throwable)object);
    }
}
