// Stand-in for the maker's framework interface stark.common.basic.event.IEventStat: the ad "events" a screen asks
// for in its containers (1 = banner, 5 = feed ad), and the callback an ad calls when its flow is over.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {
    void statEvent1(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container);

    interface IStatEventCallback {
        void onStatFinish();
    }
}
