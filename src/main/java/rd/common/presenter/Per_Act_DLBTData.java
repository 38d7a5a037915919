/*
 * Presenter for Act_DLBTData that adds nothing to what Base_Presenter provides.
 */
package rd.common.presenter;

import rd.common.activity.Act_DLBTData;
import rd.common.base.Base_Presenter;

public class Per_Act_DLBTData extends Base_Presenter<Act_DLBTData> {
}
