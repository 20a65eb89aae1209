/*
 * Holds together the binder, controller and component that BrivoLinBuilder.build creates for one
 * brivolin item, and passes all three unchanged to BaseRouter.
 */
package brivolin;

import com.lorvodex.matrix.v2.notedetail.itembinder.brivolin.BrivoLinBinder;
import app.widget.adapter.linker.BaseRouter;

public final class BrivoLinLinker extends BaseRouter<BrivoLinBinder, BrivoLinController, BrivoLinLinker, BrivoLinBuilder.BrivoLinComponent> {
    public BrivoLinLinker(BrivoLinBinder brivoLinBinder, BrivoLinController brivoLinController, BrivoLinBuilder.BrivoLinComponent brivoLinComponent) {
        super(brivoLinBinder, brivoLinController, brivoLinComponent);
    }
}
