package com.valmenex;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

/**
 * Relays a chip's checked change to both listeners held by the chip: the checkable listener first,
 * then the plain compound-button listener. A null listener is skipped.
 */
public final class ChipCheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeForwarder(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener = this.chip.f;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.a(this.chip, z);
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = this.chip.e;
        if (onCheckedChangeListener2 != null) {
            onCheckedChangeListener2.onCheckedChanged(compoundButton, z);
        }
    }
}
