package app.util5;

import app.state.State;

public interface ChangeListener {
    /**
     * Single-method callback taking a State, so a lambda can implement it.
     */
    void onChanged(State state);
}
