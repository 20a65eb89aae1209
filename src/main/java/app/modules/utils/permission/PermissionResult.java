package app.modules.utils.permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outcome of a runtime permission request, for one permission (its name) or for several
 * (getResults(), one result a granted permission; granted only when all of them are, permanently denied
 * when any of them is: denied with "don't ask again", so only the system settings can grant it).
 */
public final class PermissionResult {
    private final String name;
    private final boolean granted;
    private final boolean permanentlyDenied;
    private final List<PermissionResult> results;

    public PermissionResult(String name, boolean granted, boolean permanentlyDenied) {
        this.name = name;
        this.granted = granted;
        this.permanentlyDenied = permanentlyDenied;
        this.results = Collections.singletonList(this);
    }

    public PermissionResult(List<PermissionResult> results) {
        boolean allGranted = true;
        boolean anyPermanentlyDenied = false;
        StringBuilder names = new StringBuilder();
        List<PermissionResult> granted = new ArrayList<>();
        for (PermissionResult result : results) {
            if (result.granted) {
                granted.add(result);
            }
            allGranted &= result.granted;
            anyPermanentlyDenied |= result.permanentlyDenied;
            if (names.length() > 0) {
                names.append(',');
            }
            names.append(result.name);
        }
        this.name = names.toString();
        this.granted = allGranted;
        this.permanentlyDenied = anyPermanentlyDenied;
        this.results = Collections.unmodifiableList(granted);
    }

    public String getName() {
        return name;
    }

    public boolean isGranted() {
        return granted;
    }

    public boolean isPermanentlyDenied() {
        return permanentlyDenied;
    }

    public List<PermissionResult> getResults() {
        return results;
    }
}
