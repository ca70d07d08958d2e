/*
 * Packs one of seven deferred actions into a Runnable so it can execute later, with kind choosing
 * the action. Each instance holds a target, a payload and an int position, and what each one holds
 * depends on kind. The three constructors differ only in argument order. None of them checks that
 * target and payload fit the kind, so a mismatch shows up as a ClassCastException inside run.
 */
package cn.telviria.mt.ui.adapter;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.recyclerview.widget.RecyclerView;

import cn.telviria.mt.base.page.BaseDialogFragment;
import cn.telviria.mt.ui.pop.MyRoomCardDialog;
import cn.telviria.mt.ui.pop.RoomCardDialog;

import java.io.File;
import java.io.Serializable;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final int position;
    public final Object payload;
    public final Object target;

    public DeferredActionRunnable(Object target, int position, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    public DeferredActionRunnable(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    public DeferredActionRunnable(int position, BaseDialogFragment baseDialogFragment, File file, int kind) {
        this.kind = kind;
        this.position = position;
        this.target = baseDialogFragment;
        this.payload = file;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int position = this.position;
        Object target = this.target;
        // kind selects which deferred action runs
        switch (kind) {
            // In kind 0, target is the item's view holder and payload is the reward adapter, and
            // position is passed on for the item animation.
            case 0:
                RewardResultAdapter.animateItemIn((RecyclerView.ViewHolder) target, (RewardResultAdapter) payload, position);
                return;
            // Kinds 1 and 2 give a File to the room card dialog held in target, with position as
            // the leading argument.
            case 1:
                MyRoomCardDialog.onSaveFinished(position, (MyRoomCardDialog) target, (File) payload);
                return;
            case 2:
                RoomCardDialog.onGalleryScanned(position, (RoomCardDialog) target, (File) payload);
                return;
            case 3:
                // Kind 3 passes the synchronous contract result's stored value, cast to
                // Serializable, to the registry together with position.
                ActivityResultRegistry registry = (ComponentActivity$activityResultRegistry$1) target;
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) payload;
                int registryField = ComponentActivity$activityResultRegistry$1.j;
                registry.a(position, (Serializable) synchronousResult.a);
                return;
            case 4:
                // Kind 4 wraps the send exception in an Intent carrying the intent-sender request
                // action and the send-exception extra, then hands it to the registry with position
                // and 0.
                ActivityResultRegistry senderRegistry = (ComponentActivity$activityResultRegistry$1) target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) payload;
                int senderRegistryField = ComponentActivity$activityResultRegistry$1.j;
                senderRegistry.b(position, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 5:
                // Kind 5 hands the dispatcher's two stored values plus position to the DRM event
                // listener held in payload.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                ((DrmSessionEventListener) payload).d(eventDispatcher.a, eventDispatcher.b, position);
                return;
            // Every other kind treats target as a profile writer and passes position and payload
            // to one of its members.
            default:
                ((DeviceProfileWriter) target).b.b(position, payload);
                return;
        }
    }
}
