/*
 * Maps a service status code to its icon: 1 active, 3 paused, 4 finished. Any other code,
 * including 2, returns 0.
 */
package ua.com.sysabex.www.isee.utils.objects;

import ua.com.sysabex.www.isee.R;

public class FinanceUtils {

    static final int ACTIVE = 1;
    static final int HOLD = 3;
    static final int FINISH = 4;

    public static int getImageByStatusService(int status) {
        switch (status){
            case ACTIVE:
                return R.drawable.ic_status_active;
            case HOLD:
                return R.drawable.ic_status_pause;
            case FINISH:
                return R.drawable.ic_status_finished;
        }
        return 0;
    }
}
