/*
 * Routes InputView callbacks to static InputView handlers, with one small object per event id. The
 * id is fixed at construction. onCall ignores it and always runs InputView.onCallback, while
 * onEvent uses it to choose among eight handlers.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

public final class InputViewEventDispatcher implements InputView.Callback, InputView.InputMachineEvent {
    public final int eventId;
    public final InputView inputView;

    public InputViewEventDispatcher(InputView inputView, int eventId) {
        this.eventId = eventId;
        this.inputView = inputView;
    }

    @Override
    public void onCall() {
        InputView.onCallback(inputView);
    }

    @Override
    public void onEvent() {
        // Ids 1 through 8 each map to their own static handler. Any other id, including 0 or a
        // negative value, falls to the default, which only hides the soft keyboard on the bound
        // view.
        switch (eventId) {
            case 1:
                InputView.onInputEventCase1(inputView);
                return;
            case 2:
                InputView.onInputEventCase2(inputView);
                return;
            case 3:
                InputView.onInputEventCase3(inputView);
                return;
            case 4:
                InputView.onInputEventCase4(inputView);
                return;
            case 5:
                InputView.onInputEventCase5(inputView);
                return;
            case 6:
                InputView.onInputEventCase6(inputView);
                return;
            case 7:
                InputView.onInputEventCase7(inputView);
                return;
            case 8:
                InputView.onInputEventCase8(inputView);
                return;
            default:
                inputView.hideSoftInput();
                return;
        }
    }
}
