/*
 * What the registration screen (AuthActivity2) hears back: the account's init data after a
 * successful registration, or null when it could not be loaded.
 */
package shared.core.server.base.auth.contract;

import com.xx.common.entity.V2InitDataAppDto;

public interface AuthView {

    void onInitData(V2InitDataAppDto data);
}
