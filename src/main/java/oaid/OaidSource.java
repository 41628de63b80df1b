package oaid;

import com.tallalix.freemelite.common.util.BuildProperties;

/**
 * Where the OAID comes from: the ROM's own id service on the maker's OS, the MSA SDK elsewhere.
 */
public class OaidSource {
    public static boolean useTallalixIds() {
        return !BuildProperties.getSystemProperty("ro.build.version.freemeos", "").isEmpty();
    }
}
