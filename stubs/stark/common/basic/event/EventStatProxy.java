// Stand-in for the maker's framework class stark.common.basic.event.EventStatProxy: passes the screens' ad events to
// the implementation the app registers (its active ad provider); without one, nothing is shown.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy implements IEventStat {
    private static final EventStatProxy INSTANCE = new EventStatProxy();
    private IEventStat mImpl;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setEventStat(IEventStat impl) {
        mImpl = impl;
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        if (canShow(activity, container)) mImpl.statEvent1(activity, container);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container) {
        if (canShow(activity, container)) mImpl.statEvent5(activity, container);
    }

    private boolean canShow(Activity activity, ViewGroup container) {
        return mImpl != null && activity != null && !activity.isFinishing() && container != null;
    }
}
