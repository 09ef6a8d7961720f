/*
 * Response holder with tag lists, an industry list, a discover block, onlyfans entries and the
 * showoff value.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class PromoteInfo {

    public int showoff;
    public List<PromoteSubItem> hot_tags;
    public List<PromoteSubItem> tags;
    public DiscoverBean discover;
    public List<PromoteSubItem> industry;
    public List<OnlyFanModel> onlyfans;
}
