/*
 * Rule set made of block, commons and white entries, each of which pairs keys with lists of
 * regular-expression strings. KeywordsBean is shared: BlockBean uses it for both form and
 * keywords, and CommonsBean reuses it as the rules of each group, next to a rank.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class RegexCheck {

    public BlockBean block;
    public List<CommonsBean> commons;
    public List<WhiteBean> white;

    public static class BlockBean {

        public List<KeywordsBean> form;
        public List<KeywordsBean> keywords;
        public List<String> links;

        public static class KeywordsBean {
            public String key;
            public int threshold;
            public List<String> regexp;
        }
    }

    public static class CommonsBean {
        public String group;
        public int rank;
        public List<BlockBean.KeywordsBean> rules;
    }

    public static class WhiteBean {
        public String key;
        public int rank;
        public List<String> regexp;
    }
}
