package app.util5;

import setting.CheckInSetting;

public interface ChangeListener {
    /**
     * Single-method callback taking the check-in setting (null when none was fetched), so a lambda can implement it.
     */
    void onChanged(CheckInSetting state);
}
