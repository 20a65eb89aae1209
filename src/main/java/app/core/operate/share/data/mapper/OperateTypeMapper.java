package app.core.operate.share.data.mapper;

import java.util.Locale;

/**
 * The function type the operate-validate request names for an operation of the note operate menu:
 * the operation without its "TYPE_" prefix, in lower case ("TYPE_PRIVACY" is "privacy").
 */
public final class OperateTypeMapper {

    private OperateTypeMapper() {
    }

    public static String map(String operate) {
        String type = operate.startsWith("TYPE_") ? operate.substring("TYPE_".length()) : operate;
        return type.toLowerCase(Locale.ROOT);
    }
}
