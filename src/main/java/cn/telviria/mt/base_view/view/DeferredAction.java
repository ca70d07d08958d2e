/*
 * Runnable that holds either a OneLineFlow with two ints (mode 0, handed to
 * OneLineFlow.invokeOverflowListener) or two ints with a String (mode 1, handed to
 * ChatFileDownloadProxy.c); run picks the call by mode.
 */
package cn.telviria.mt.base_view.view;

import com.tencent.qcloud.tuikit.tuichat.presenter.ChatFileDownloadProxy;

/**
 * 按模式延后执行的任务
 */
public final class DeferredAction implements Runnable {
	public final Object payload;
	public final int firstArg;
	public final int secondArg;
	public final int mode;

	public DeferredAction(int i, int j, String s) {
		mode = 1;
		firstArg = i;
		secondArg = j;
		payload = s;
	}

	@Override
	public final void run() {
		// Any mode other than 0 takes the String branch, so only the OneLineFlow constructor
		// reaches case 0.
		switch (mode) {
		default:
			ChatFileDownloadProxy.c(firstArg, secondArg, (String) payload);
			break;

		case 0:
			OneLineFlow.invokeOverflowListener((OneLineFlow) payload, firstArg, secondArg);
			break;
		}
	}

	public DeferredAction(OneLineFlow oneline, int i, int j) {
		mode = 0;
		payload = oneline;
		firstArg = i;
		secondArg = j;
	}

}
