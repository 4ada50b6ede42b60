// Stand-in for the maker's framework class stark.common.basic.utils.RandomUtil: random picks from a list.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {
    /** Up to count items of list in random order: first (when in the list) leads, the others follow shuffled. */
    public static <T> List<T> randomGetItems(List<T> list, T first, int count) {
        List<T> rest = new ArrayList<>(list);
        List<T> out = new ArrayList<>();
        if (count > 0 && rest.remove(first)) out.add(first);
        Collections.shuffle(rest);
        for (int i = 0; i < rest.size() && out.size() < count; i++) out.add(rest.get(i));
        return out;
    }
}
