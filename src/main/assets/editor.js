// The live editor's page script, shared by the edit-*.html pages LinkCustomizeActivity loads.
// It shows the blocks the activity hands it as a plain list, each with controls that call the activity's
// bridge ("callAndroid", LinkCustomizeActivity.AndroidInterface) with the arguments its methods read.
// Bio links (edit-bio.html, EDITOR_MODE "bio") keep their blocks in cmpts + orders; the other pages keep them in
// content (the link's own page) and in pages[].contents (the pages of a site).
var MODE = window.EDITOR_MODE || 'content';
var state = {
    linkId: '', title: '', cmpts: [], orders: [], content: [], pages: [], tab: null, widgets: [],
    store: [], hidden: {}, sorting: false, card: 0, widgetDeleting: -1,
    pageId: '', product: null, theme: '', themes: [], preview: false
};

// The activities URL-encode their JSON (spaces as %20, or as '+' where they leave URLEncoder's form as it is).
function decode(text) {
    if (text != null && typeof text === 'object') return text;
    try {
        return JSON.parse(decodeURIComponent(String(text).replace(/\+/g, ' ')));
    } catch (e) {
        return null;
    }
}

function call(method) {
    var args = Array.prototype.slice.call(arguments, 1).map(function (a) { return a == null ? '' : String(a); });
    if (window.callAndroid && typeof window.callAndroid[method] === 'function') {
        // Screens register methods of the same name with different argument counts; a count this one
        // lacks throws here.
        try {
            window.callAndroid[method].apply(window.callAndroid, args);
        } catch (e) {
        }
    }
}

function el(tag, text, parent) {
    var e = document.createElement(tag);
    if (text != null) e.textContent = text;
    if (parent) parent.appendChild(e);
    return e;
}

// Previews ("preview", "preview-cmpt", "preview-capture") show the blocks without controls.
function button(label, parent, action) {
    if (state.preview) return null;
    var b = el('button', label, parent);
    b.type = 'button';
    b.onclick = action;
    return b;
}

function plain(html) {
    var d = document.createElement('div');
    d.innerHTML = html || '';
    return (d.textContent || '').trim();
}

function label(c) {
    var t = plain(c.title) || plain(c.subtitle) || plain(c.desc) || c.link || '';
    if (!t && c.text && c.text.charAt(0) !== '[' && c.text.charAt(0) !== '{') t = plain(c.text);
    var kind = 'type ' + c.type + (c.subtype ? ' ' + c.subtype : '');
    return kind + (t ? ': ' + (t.length > 60 ? t.substring(0, 60) + '...' : t) : '');
}

function idOf(c) {
    return c == null || c.id == null ? '' : String(c.id);
}

function indexById(list, id) {
    for (var i = 0; i < list.length; i++) if (idOf(list[i]) === String(id)) return i;
    return -1;
}

// ---------------------------------------------------------------------------------------------------------------
// Drawing

function bioBlocks() {
    var out = [], seen = {};
    state.orders.forEach(function (id) {
        var i = indexById(state.cmpts, id);
        if (i >= 0 && !seen[id]) { out.push(state.cmpts[i]); seen[id] = true; }
    });
    state.cmpts.forEach(function (c) { if (!seen[idOf(c)]) out.push(c); });
    return out;
}

function pageOf(id) {
    for (var i = 0; i < state.pages.length; i++) if (idOf(state.pages[i]) === String(id)) return state.pages[i];
    return null;
}

function mainContent() {
    return state.content.filter(function (c) { return !c.pageid || String(c.pageid) === state.linkId || !pageOf(c.pageid); });
}

function draw() {
    var app = document.getElementById('app');
    if (!app) return;   // called before the body is read: drawn again once it is
    app.innerHTML = '';
    var info = state.tab && state.tab.info;
    el('h1', (info && info.name) || state.title || 'My page', app);
    if (state.theme) el('p', 'Theme: ' + state.theme, app);
    state.themes.forEach(function (t) { el('p', 'Style ' + t, app); });
    var bar = el('p', null, app);
    if (MODE === 'bio') {
        button('Edit profile', bar, function () { call('editCoverAction'); });
        button('Tabs', bar, function () { call('editBioTabAction'); });
        button('Store', bar, function () { call('editBioStoreAction'); });
        drawBio(app);
    } else {
        drawSite(app, bar);
    }
    drawProduct(app);
    drawWidgets(app);
    if (state.sorting) el('p', 'Sorting: move blocks with Up and Down.', app);
}

function drawBio(app) {
    var blocks = bioBlocks();
    var list = el('ol', null, app);
    list.id = 'blocks';
    blocks.forEach(function (c, i) {
        if (state.hidden[idOf(c)]) return;
        var row = el('li', null, list);
        row.setAttribute('data-id', idOf(c));
        el('span', label(c) + ' ', row);
        button('Edit', row, function () {
            call('editBiolinkBlockAction', idOf(c), c.subtype, c.path, c.type === 38 && !c.path ? 'error' : '');
        });
        button('Delete', row, function () { call('deleteBiolinkBlockAction', idOf(c), c.type, '', ''); });
        button('Add below', row, function () { call('addBiolinkContent', idOf(c), '1', 'bottom'); });
        if (state.sorting) {
            button('Up', row, function () { moveBio(blocks, i, -1); });
            button('Down', row, function () { moveBio(blocks, i, 1); });
        }
    });
    button('Add block', el('p', null, app), function () { call('addBiolinkContent', '', '', ''); });
    if (state.store.length) {
        el('h2', 'Store', app);
        var store = el('ul', null, app);
        state.store.forEach(function (c) { el('li', label(c), store); });
    }
    if (state.pages.length) {
        el('h2', 'Pages', app);
        var pages = el('ul', null, app);
        state.pages.forEach(function (p) { el('li', p.title || idOf(p), pages); });
    }
}

function moveBio(blocks, i, by) {
    var j = i + by;
    if (j < 0 || j >= blocks.length) return;
    var ids = blocks.map(idOf);
    var t = ids[i]; ids[i] = ids[j]; ids[j] = t;
    state.orders = ids;
    draw();
    call('orderBiolinkContentsAction', JSON.stringify(ids.map(function (id) { return {id: id}; })));
}

function drawSite(app, bar) {
    var tab = state.tab || {};
    if (tab.info) {
        button('Logo', bar, function () { call('editTabInfoAction', 'logo'); });
        button('Site name', bar, function () { call('editTabInfoAction', 'sitename'); });
    }
    if (tab.tabs && tab.tabs.length) {
        button('Tabs', bar, function () { call('editTabAction'); });
        var menu = el('p', 'Menu: ', app);
        tab.tabs.forEach(function (t, i) {
            el('span', (t.title || String(t.id)) + ' ', menu);
            button('Open', menu, function () { call('showMenuAction', '1', t.id); });
            button('Edit', menu, function () { call('editTabAction', 'tab', i); });
        });
    }
    drawList(app, null, state.pageId || state.linkId, mainContent());
    state.pages.forEach(function (p, n) {
        if (window.SITE_CARD && n !== state.card) return;
        el('h2', p.title || 'Page ' + (n + 1), app);
        p.contents = p.contents || p.cmpts || [];
        drawList(app, p, idOf(p), p.contents);
    });
}

function drawList(app, page, pageId, blocks) {
    var list = el('ol', null, app);
    list.setAttribute('data-page', pageId);
    blocks.forEach(function (c, i) {
        if (state.hidden[idOf(c)]) return;
        var row = el('li', null, list);
        row.setAttribute('data-id', idOf(c));
        var sub = c.subtype || '';
        el('span', label(c) + ' ', row);
        button('Edit', row, function () {
            call(sub.indexOf('cmpt-form') === 0 ? 'editFormAction' : 'editContentAction', idOf(c), sub, i, pageId, '');
        });
        if (c.title || c.subtitle || c.desc) {
            button('Text', row, function () { call('editCmptParamAction', idOf(c), sub, i, pageId, 'cmpt-title'); });
        }
        if (c.image) {
            button('Image', row, function () { call('editCmptParamAction', idOf(c), sub, i, pageId, 'cmpt-image'); });
        }
        button('Style', row, function () { call('editBlockAction', idOf(c), sub, i, pageId, ''); });
        button('Delete', row, function () { call('deleteBlockAction', idOf(c), sub, i, pageId, ''); });
        button('Add below', row, function () { call('addContent', pageId, '1', i, 'bottom'); });
        button('Up', row, function () { moveContent(page, blocks, i, -1, pageId); });
        button('Down', row, function () { moveContent(page, blocks, i, 1, pageId); });
    });
    button('Add block', el('p', null, app), function () {
        call('addContent', pageId, '0', Math.max(0, blocks.length - 1), 'bottom');
    });
}

function moveContent(page, blocks, i, by, pageId) {
    var j = i + by;
    if (j < 0 || j >= blocks.length) return;
    var moved = blocks.slice();
    var t = moved[i]; moved[i] = moved[j]; moved[j] = t;
    if (page) {
        page.contents = moved;
    } else {
        var others = state.content.filter(function (c) { return moved.indexOf(c) < 0; });
        state.content = moved.concat(others);
    }
    draw();
    call('orderContentsAction', pageId, JSON.stringify(moved.map(function (c) { return {id: idOf(c)}; })));
}

function drawWidgets(app) {
    if (!state.widgets.length) return;
    el('h2', 'Chat buttons', app);
    var list = el('ul', null, app);
    state.widgets.forEach(function (w, i) {
        var row = el('li', null, list);
        row.setAttribute('data-id', idOf(w));
        el('span', (w.text || w.title || 'Chat button') + ' ', row);
        button('Edit', row, function () { call('editWidgetChatAction', idOf(w), 'widget', i, '', ''); });
        button('Delete', row, function () {
            state.widgetDeleting = i;
            call('deleteWidgetChatAction', idOf(w), 'widget', i, '', '');
        });
    });
}

function drawProduct(app) {
    var p = state.product;
    if (!p) return;
    var d = p.detail || p.product || p;
    el('h2', 'Product', app);
    el('p', (d.title || d.name || '') + (d.price != null ? ' - ' + d.price : ''), app);
    if (d.desc) el('p', plain(d.desc), app);
    (p.channels || []).forEach(function (c) { el('p', 'Channel: ' + (c.title || c.name || c.link || c.type || ''), app); });
}

// ---------------------------------------------------------------------------------------------------------------
// Functions the activity calls

function renderContent(data, mode, api) {
    var d = decode(data) || {};
    state.preview = String(mode || '').indexOf('preview') === 0;
    state.linkId = d.basic && d.basic.id != null ? String(d.basic.id) : state.linkId;
    state.title = d.basic ? d.basic.title : state.title;
    // A link's blocks come as cmpts (bio) or content; one page's as contents (with the page's id); one block as cmpt.
    var blocks = d.contents || (d.cmpt ? [d.cmpt] : []);
    state.cmpts = d.cmpts || (MODE === 'bio' ? blocks : []);
    state.orders = (d.orders || state.cmpts.map(idOf)).map(String);
    state.content = d.content || (MODE === 'bio' ? [] : blocks);
    state.pageId = d.contents && d.id != null ? String(d.id) : '';
    if (d.pages) state.pages = d.pages;
    // The tab comes whole ({info, tabs}) or as its info only.
    state.tab = d.tab && !d.tab.info && !d.tab.tabs ? {info: d.tab} : (d.tab || null);
    state.widgets = d.widgets || [];
    state.product = d.product || d.goodsDetail || null;
    state.theme = d.path || (d.basic && d.basic.path) || '';
    draw();
}

// A bio block added or changed: replaced by id, or put next to optionId ("top" before it, otherwise after it).
function renderBiolinkCmpt(data, id, type, optionId, position) {
    var d = decode(data) || {};
    var c = d.cmpt;
    if (!c && id === 'content_cover') {   // the link's basic (cover) changed
        state.title = d.title || state.title;
        state.theme = d.path || state.theme;
        draw();
    }
    if (!c) return;
    var i = indexById(state.cmpts, idOf(c));
    if (i >= 0) {
        state.cmpts[i] = c;
    } else {
        state.cmpts.push(c);
        var at = optionId ? state.orders.indexOf(String(optionId)) : -1;
        if (at < 0) state.orders.push(idOf(c));
        else state.orders.splice(position === 'top' ? at : at + 1, 0, idOf(c));
    }
    draw();
}

function renderDelBiolinkCmpt(id) {
    id = String(id);
    state.cmpts = state.cmpts.filter(function (c) { return idOf(c) !== id; });
    state.orders = state.orders.filter(function (o) { return o !== id; });
    state.content = state.content.filter(function (c) { return idOf(c) !== id; });
    state.pages.forEach(function (p) {
        p.contents = (p.contents || p.cmpts || []).filter(function (c) { return idOf(c) !== id; });
    });
    draw();
}

// A content block changed (three arguments) or added (six: direction 2 = at index, otherwise after it).
function renderCmpt(data, id, type, unused, direction, index) {
    var d = decode(data) || {};
    var c = d.content;
    if (!c) return;
    var lists = [state.content].concat(state.pages.map(function (p) { return p.contents = p.contents || p.cmpts || []; }));
    for (var n = 0; n < lists.length; n++) {
        var i = indexById(lists[n], idOf(c));
        if (i >= 0) {
            lists[n][i] = c;
            draw();
            return;
        }
    }
    var page = c.pageid ? pageOf(c.pageid) : null;
    var list = page ? page.contents : state.content;
    var at = direction == null ? list.length : (Number(direction) === 2 ? Number(index) : Number(index) + 1);
    list.splice(Math.max(0, Math.min(isNaN(at) ? list.length : at, list.length)), 0, c);
    draw();
}

// Style changes only; the plain list shows no style.
function renderCmptTheme(data, id, type) {
}

function renderCmptShowOff(id, show) {
    state.hidden[String(id)] = String(show) === '0';
    draw();
}

function renderPage(data, type) {
    var p = decode(data);
    if (!p) return;
    var i = indexById(state.pages, idOf(p));
    if (i >= 0) state.pages[i] = p;
    else state.pages.push(p);
    draw();
}

function renderPages(data) {
    var d = decode(data) || {};
    state.pages = d.pages || [];
    draw();
}

function renderBioPages(data) {
    var d = decode(data) || {};
    state.pages = d.pages || [];
    draw();
}

function renderBioPageStore(action, data) {
    var d = decode(data) || {};
    if (action === 're') state.store = d.cmpts || [];
    else if (action === 'add') state.store = state.store.concat(d.cmpts || []);
    else if (d.cmpt) {
        var i = indexById(state.store, idOf(d.cmpt));
        if (action === 'del' && i >= 0) state.store.splice(i, 1);
        else if (action === 'upOne') { if (i >= 0) state.store[i] = d.cmpt; else state.store.push(d.cmpt); }
    }
    draw();
}

function renderWidgetsCmpt(text, mode) {
    state.widgets.push({text: text});
    draw();
}

function renderDelWidgets() {
    var i = state.widgetDeleting >= 0 ? state.widgetDeleting : state.widgets.length - 1;
    state.widgets.splice(i, 1);
    state.widgetDeleting = -1;
    draw();
}

function renderLogoName(data) {
    var d = decode(data) || {};
    if (state.tab && state.tab.info) {
        if (d.param === 'sitename') state.tab.info.name = d.sitename;
        if (d.param === 'logo') state.tab.info.logo = d.logo;
    }
    draw();
}

function sortOnOffBiolink(on) {
    state.sorting = Number(on) === 1;
    draw();
}

function sortOnOff(on) {
    state.sorting = Number(on) === 1;
    draw();
}

function SiteSwitchCard(n) {
    state.card = Number(n) || 0;
    draw();
}

function bodyScroll(by) {
    window.scrollBy(0, Number(by) || 0);
}

// Called before the page is captured as the link's thumbnail.
function initPage(mode) {
    window.scrollTo(0, 0);
    return 'ready';
}

document.addEventListener('DOMContentLoaded', draw);

// ---------------------------------------------------------------------------------------------------------------
// Functions the layout/style screens, the tab editor, the chat button and the template screens call

// A block shown in another layout (subtype); data, when given, is the block as it will be saved (or {cmpt}).
function renderCmptLayout(id, subtype, data) {
    var d = data ? decode(data) || {} : {};
    var c = d.cmpt || (d.id != null || d.type != null ? d : null);
    var lists = [state.cmpts, state.content].concat(state.pages.map(function (p) { return p.contents || p.cmpts || []; }));
    lists.forEach(function (list) {
        var i = indexById(list, id);
        if (i < 0) return;
        if (c) list[i] = c;
        list[i].subtype = subtype;
    });
    draw();
}

// The template's theme sections ([{module, template}] or one such object), shown as their names.
function renderTheme(data, linkId, part) {
    var d = decode(data);
    var list = d == null ? [] : (d instanceof Array ? d : [d]);
    state.themes = list.map(function (t) {
        return (t.module || '') + ': ' + JSON.stringify(t.template !== undefined ? t.template : t);
    });
    draw();
}

function initThemeStatics(path, unused) {
    state.theme = path || '';
    draw();
}

function tabsList() {
    state.tab = state.tab || {};
    state.tab.tabs = state.tab.tabs || [];
    return state.tab.tabs;
}

// One tab added or changed.
function renderTabMenu(data, part) {
    var t = decode(data);
    if (!t) return;
    var tabs = tabsList();
    var i = indexById(tabs, idOf(t));
    if (i >= 0) tabs[i] = t;
    else tabs.push(t);
    draw();
}

// The tabs' new order: [{id}, ...].
function orderTabMenu(data, part) {
    var order = decode(data) || [];
    var tabs = tabsList();
    state.tab.tabs = order.map(function (o) { return tabs[indexById(tabs, idOf(o))]; })
        .filter(function (t) { return t != null; })
        .concat(tabs.filter(function (t) { return indexById(order, idOf(t)) < 0; }));
    draw();
}

function removeTab(id, index, part) {
    var tabs = tabsList();
    var i = indexById(tabs, id);
    if (i < 0) i = Number(index);
    if (i >= 0 && i < tabs.length) tabs.splice(i, 1);
    draw();
}

// The chat button alone ({theme, options}) or over the link's background ({theme, options, part, basic, config}).
function renderWidgets(data, mode) {
    var d = decode(data) || {};
    var o = d.options || {};
    var names = (o.buttons || []).map(function (b) { return b.title || b.name || b.type || ''; });
    if (d.basic) state.title = d.basic.title || state.title;
    state.widgets = [{id: '', text: (o.title || 'Chat button') + (o.message ? ': ' + o.message : '') +
        (names.length ? ' (' + names.join(', ') + ')' : '')}];
    draw();
}

function renderWidgetsWithBG(data, mode) {
    renderWidgets(data, mode);
}

function reRenderWidgets(data, mode) {
    renderWidgets(data, mode);
}
