package startup;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Which of the app's lazily built modules have come up in this process (2: the necessary-apps
 * download store).
 */
public class ModuleInit {
    private static final Set<Integer> registered = new CopyOnWriteArraySet<>();

    public static void register(int module) {
        registered.add(module);
    }
}
