/*
 * Keeps one process-wide record of the current live room and shows it as a draggable floating
 * overlay bubble. addFloatWindow must be called first: it stores the room id, inflates the bubble,
 * wires its click handlers through initViews, adds the view to the window manager and only then
 * attaches the drag listener. A drag moves the window params directly, and on release an animator
 * slides the bubble to the nearer side edge. Closing runs the quit call and then
 * releaseLiveManager, which removes both overlay windows and drops the singleton so that the next
 * getInstance starts with empty state.
 */
package cn.telviria.mt.manager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.dialog.migrate.OnNoDoubleClickListener;
import cn.telviria.mt.base_view.ex.AppHolderEx;
import cn.telviria.mt.base_view.ex.DPExKt;
import cn.telviria.mt.migrate.LivingBridgeActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class LiveManager {

    /**
     * Created lazily in getInstance and reset to null by releaseLiveManager.
     */
    private static LiveManager instance;
    /**
     * Starts as an empty string, and releaseLiveManager resets it to empty.
     */
    private volatile String roomId = "";
    private volatile String roomTag = "";
    private volatile int mode = 0;
    /**
     * windowView and windowManager stay null until addFloatWindow and go back to null in
     * removeFloatWindow; updateViewLayout and the touch listener check them before touching the
     * window.
     */
    private View windowView;
    /**
     * Second overlay, cleared by removeDialogWindow; while it is present, tapping the bubble
     * dismisses it instead of opening the room.
     */
    private View windowViewDialog;
    private WindowManager.LayoutParams windowLayoutParams;
    private WindowManager.LayoutParams windowLayoutParamsDialog;
    private WindowManager windowManager;
    private WindowManager windowManagerDialog;
    /**
     * Gap from the screen edge, used both for the first placement and for edge snapping; it is 0
     * here, so the bubble sits flush.
     */
    private int horMargin = 0;

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads from each building one.
     */
    public static LiveManager getInstance() {
        if (instance == null) {
            synchronized (LiveManager.class) {
                if (instance == null) {
                    instance = new LiveManager();
                }
            }
        }

        return instance;
    }

    /**
     * Requires windowView to be inflated already. The room id opened on tap is this captured
     * parameter, so a later setRoomId does not change which room the bubble opens.
     */
    private void initViews(String roomId, String title, String icon) {
        TextView tvRoomName = windowView.findViewById(R.id.tv_room_name);
        tvRoomName.setText(title);

        ImageView ivIcon = windowView.findViewById(R.id.iv_icon);
        ImageView ivClose = windowView.findViewById(R.id.iv_close);


        // Loading through the application context keeps the image request from being tied to any
        // activity's lifecycle.
        Glide.with(AppHolderEx.getApp()).asBitmap()
                .load(icon)
                .apply(RequestOptions.circleCropTransform())
                .into(ivIcon);

        ivClose.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The room is closed and the singleton released only inside the runnable handed to
                // quitCall, with null as the second argument.
                LiveManagerHelper.quitCall(new Runnable() {
                    @Override
                    public void run() {
                        ChatLivingRoomManager.close();
                        getInstance().releaseLiveManager();
                    }
                }, null);
            }
        });


        windowView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (windowViewDialog != null) {
                    removeDialogWindow();
                } else {
                    // The overlay has no activity of its own, so the launch goes through whichever
                    // activity is on top; if there is none, the tap does nothing.
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity != null) {
                        activity.startActivity(LivingBridgeActivity.start(activity, roomId));
                    }
                }
            }
        });
    }


    /**
     * The listener's fields carry per-gesture state from one touch event to the next.
     */
    private void updateTouchListener(View clickView) {
        if (clickView == null) {
            return;
        }

        clickView.setOnTouchListener(new View.OnTouchListener() {
            boolean isMove;
            int startX;
            int startY;
            int finalMoveX;
            private long startTime;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // After removeFloatWindow the manager is null, so late events on the detached view
                // are ignored.
                if (windowManager == null || clickView == null) {
                    return false;
                }

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        // getX and getY are relative to the view, so they hold the finger's offset
                        // inside the bubble; subtracting that offset from the raw screen position
                        // keeps the grab point under the finger.
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        startTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        windowLayoutParams.x = (int) (event.getRawX() - startX);
                        windowLayoutParams.y = (int) (event.getRawY() - startY);
                        updateViewLayout();
                        // Moves are consumed, so the view's own touch handling never sees them.
                        return true;
                    case MotionEvent.ACTION_UP:
                        // a press held longer than 100 ms counts as a drag and consumes the event
                        isMove = System.currentTimeMillis() - startTime > 100;

                        // Example: on a 1080 px wide screen with a 378 px bubble released at x =
                        // 500, the centre 689 is at least 540, so the bubble snaps to 1080 − 378 −
                        // 0 = 702; released at x = 100, the centre 289 is below 540, so it snaps
                        // to 0.
                        int windowX = windowLayoutParams.x;

                        // snap to the nearer horizontal screen edge
                        if ((windowX + clickView.getMeasuredWidth() / 2) >=
                                (windowManager.getDefaultDisplay().getWidth() / 2)) {
                            finalMoveX = windowManager.getDefaultDisplay().getWidth() -
                                    clickView.getMeasuredWidth() - horMargin;
                        } else {
                            finalMoveX = horMargin;
                        }

                        // The duration equals the distance in pixels, read as milliseconds, so the
                        // slide from 500 to 702 takes 202 ms, and a release already at the edge
                        // gives a zero-length animation.
                        ValueAnimator animator = ValueAnimator.ofInt(windowLayoutParams.x, finalMoveX)
                                .setDuration(Math.abs(windowLayoutParams.x - finalMoveX));
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // Each frame writes the interpolated x into the shared params and
                                // pushes it to the window, while y stays where the drag ended.
                                windowLayoutParams.x = (int) animation.getAnimatedValue();
                                updateViewLayout();
                            }
                        });
                        animator.start();


                        // A quick tap returns false, so the view's click handling runs and the
                        // click listener fires; a press held longer than 100 ms returns true and
                        // suppresses the click.
                        return isMove;
                    default:
                        return false;
                }
                // Reached after ACTION_DOWN. Returning false lets the view also see the down
                // event, which it needs in order to recognise a click later.
                return false;
            }
        });
    }


    /**
     * Called on every drag move and animation frame; it does nothing once the bubble has been
     * removed.
     */
    private void updateViewLayout() {
        if (windowView != null && windowLayoutParams != null) {
            windowManager.updateViewLayout(windowView, windowLayoutParams);
        }
    }


    public void addFloatWindow(Context context, String roomId, String title, String icon) {
        this.roomId = roomId;

        // Using the application context's window manager keeps the overlay from being bound to the
        // calling activity.
        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);

        windowView = LayoutInflater.from(context).inflate(R.layout.window_live_room, null);

        // Must follow inflation, because initViews looks up children of windowView.
        initViews(roomId, title, icon);

        windowLayoutParams = new WindowManager.LayoutParams();
        windowLayoutParams.width = (int) DPExKt.getDp(126);
        windowLayoutParams.height = (int) DPExKt.getDp(38);

        // Android 8.0 introduced TYPE_APPLICATION_OVERLAY for app overlays; older releases fall
        // back to a system window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }

        windowLayoutParams.format = PixelFormat.RGBA_8888;
        windowLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        // Because the window is not focusable and not touch-modal, key input stays with the app
        // below and touches outside the bubble pass through; in-screen layout makes x and y screen
        // coordinates.
        windowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        int screenWidth = point.x;
        int screenHeight = point.y;

        // Starts at the bottom right. For example, a 1080 × 2340 px screen at density 3 gives x =
        // 1080 − 378 = 702 and y = 2340 − 435 = 1905.
        windowLayoutParams.x = screenWidth - (int) DPExKt.getDp(126) - horMargin;
        windowLayoutParams.y = screenHeight - (int) DPExKt.getDp(145);

        windowManager.addView(windowView, windowLayoutParams);

        // Attached only after addView, since the handlers update a window that must already exist.
        updateTouchListener(windowView);
    }

    public int getLiveMode() {
        return mode;
    }

    public String getRoomId() {
        return roomId;
    }


    public String getRoomTag() {
        return roomTag;
    }

    public boolean hasFloatWindow() {
        // True only between addFloatWindow and removeFloatWindow.
        return instance.windowManager != null && instance.windowView != null;
    }

    /**
     * Dropping instance means the next getInstance builds a new manager, so mode and roomTag also
     * return to their defaults.
     */
    public void releaseLiveManager() {
        removeFloatWindow();
        roomId = "";
        instance = null;
    }


    public void removeDialogWindow() {
        // Does nothing when no dialog window is shown, so repeated calls have no effect.
        if (windowManagerDialog != null && windowViewDialog != null) {
            windowManagerDialog.removeView(windowViewDialog);

            windowViewDialog = null;
            windowManagerDialog = null;
        }
    }

    public void removeFloatWindow() {
        if (windowManager != null && windowView != null) {
            windowManager.removeView(windowView);

            windowView = null;
            windowManager = null;

        }

        // Runs even when there was no bubble, so both overlays are cleared either way.
        removeDialogWindow();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTag(String tag) {
        this.roomTag = tag;
    }
}
