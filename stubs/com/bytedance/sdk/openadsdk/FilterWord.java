// Stand-in for the Pangle ad SDK's dislike reason, with optional sub-reasons.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class FilterWord {
    private final String id, name;
    private final List<FilterWord> options = new ArrayList<>();

    public FilterWord(String id, String name) { this.id = id; this.name = name; }

    public String getName() { return name; }

    public List<FilterWord> getOptions() { return options; }

    public boolean hasSecondOptions() { return !options.isEmpty(); }
}
