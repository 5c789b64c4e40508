/*
 * When a broadcast arrives on Android O or newer, this receiver plays a sound. If the intent's
 * "sound" extra is present, it plays the clip that SoundNotificator maps that value to. Otherwise
 * it plays the default notification ringtone. On older versions, or when the intent is null, it
 * does nothing.
 */
package ua.com.sysabex.www.isee.mvp.model.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import ua.com.sysabex.www.isee.utils.sound.SoundNotificator;

public class GsmBroadCastReceiver extends BroadcastReceiver {
    /**
     * Key of the intent extra that names which sound to play.
     */
    public static final String SOUND = "sound";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && intent != null) {
            Bundle bundle = intent.getExtras();
            // getExtras returns null when the intent has no extras, so this line treats a missing
            // bundle as having no sound extra.
            String soundId = bundle != null ? bundle.getString(SOUND) : null;
            if (soundId != null){
                MediaPlayer m = MediaPlayer.create(context, SoundNotificator.getSound(soundId));
                // The receiver keeps no reference to the player after onReceive returns, so the
                // player releases itself when playback completes.
                m.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                m.start();
            } else {
                // Any exception from the ringtone lookup or playback is printed and swallowed, so
                // a failure here does not escape onReceive.
                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(context, notification);
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
