/*
 * Plays bundled sound clips for a message, guard on, guard off, an alarm and a failure, and also
 * vibrates on failure. Each notify method builds its own MediaPlayer from a raw resource, starts
 * it, and releases it when playback completes, so clips started in quick succession can overlap.
 * getSound maps a clip file name to its raw resource id.
 */
package ua.com.sysabex.www.isee.utils.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;

public class SoundNotificator {
    private Context context;
    Vibrator vibe;
    public SoundNotificator(Context context) {
        this.context = context;
        // The vibrator is fetched once here and reused by notifyFail.
        vibe =  (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void notifyMessage() {
        Timber.e("notifyMessage: ");
        MediaPlayer mp = MediaPlayer.create(context, R.raw.message_notification);
        // The player is freed only in this listener, so it stays alive until the clip has finished
        // playing.
        mp.setOnCompletionListener(mediaPlayer -> {
            mp.reset();
            mp.release();
        });
        mp.start();
    }

    public void notifyGuardOn() {
        Timber.e("notifyGuardOn: ");
        MediaPlayer mp = MediaPlayer.create(context, R.raw.guard_on);
        mp.setOnCompletionListener(mediaPlayer -> {
            mp.reset();
            mp.release();
        });
        mp.start();
    }

    public void notifyGuardOff() {
        Timber.e("notifyGuardOff: ");
        MediaPlayer mp = MediaPlayer.create(context, R.raw.guard_off);
        mp.setOnCompletionListener(mediaPlayer -> {
            mp.reset();
            mp.release();
        });
        mp.start();
    }

    public void notifyAlarm() {
        Timber.e("notifyAlarm: ");
        MediaPlayer mp = MediaPlayer.create(context, R.raw.alarm_short);
        mp.setOnCompletionListener(mediaPlayer -> {
            mp.reset();
            mp.release();
        });
        mp.start();
    }

    public void notifyFail() {
        Timber.e("notifyFail: ");
        MediaPlayer mp = MediaPlayer.create(context, R.raw.fail);
        mp.setOnCompletionListener(mediaPlayer -> {
            mp.reset();
            mp.release();
        });
        mp.start();
        // API 26 and above take a VibrationEffect, and older versions take the millisecond
        // overload; both vibrate for 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibe.vibrate(500); // deprecated
        }
    }


    /**
     * Matching is exact and case-sensitive, so any name not listed, such as "Fail.mp3", falls back
     * to the message sound.
     */
    public static int getSound(String soundName) {
        switch (soundName) {
            case "alarm_short.mp3":
                return R.raw.alarm_short;
            case "fail.mp3":
                return R.raw.fail;
            case "guard_off.mp3":
                return R.raw.guard_off;
            case "guard_on.mp3":
                return R.raw.guard_on;
            default:
                return R.raw.message_notification;
        }
    }
}
