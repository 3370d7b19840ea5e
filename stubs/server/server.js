// Stand-in for the app's chat server, which can't be had: a small socket.io server over HTTPS on
// this machine. It registers users, checks ids and verification codes (the code goes to this log,
// there is no SMS), resumes sessions, challenges keys, relays messages, statuses, typing, events,
// calls and groups, keeps the news catalogue and Mafia tables, stores media and serves the update manifest.
// Start: `node server.js` (PORT, default 8443; DATA_DIR, default ./data). State is kept in memory.
'use strict';
const fs = require('fs');
const path = require('path');
const https = require('https');
const crypto = require('crypto');
const { execFileSync } = require('child_process');
const { Server } = require('socket.io');

const PORT = Number(process.env.PORT || 8443);
const DATA = path.resolve(process.env.DATA_DIR || path.join(__dirname, 'data'));
const MEDIA = path.join(DATA, 'media');
fs.mkdirSync(MEDIA, { recursive: true });

// The certificate is made at every start; truststore.p12 (password "changeit") lets a JVM trust it.
function makeCertificate() {
    const key = path.join(DATA, 'key.pem'), cert = path.join(DATA, 'cert.pem'), store = path.join(DATA, 'truststore.p12');
    execFileSync('openssl', ['req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '30', '-subj', '/CN=localhost',
        '-addext', 'subjectAltName=DNS:localhost,IP:127.0.0.1', '-keyout', key, '-out', cert], { stdio: 'ignore' });
    fs.rmSync(store, { force: true });
    execFileSync('keytool', ['-importcert', '-noprompt', '-alias', 'chat-server', '-file', cert, '-keystore', store,
        '-storetype', 'PKCS12', '-storepass', 'changeit'], { stdio: 'ignore' });
    return { key: fs.readFileSync(key), cert: fs.readFileSync(cert) };
}

const log = (...a) => console.log(new Date().toISOString(), ...a);
const users = new Map();    // username -> {username, name, publicKey, avatar, emoji, hidden, lastSeen, devices}
const codes = new Map();    // username -> {code, tries, sent, day}
const tokens = new Map();   // token -> username
const groups = new Map();   // groupId -> {id, name, avatar, creatorId, members}
const pending = new Map();  // username -> [[event, payload]] kept while offline
const senders = new Map();  // message uuid -> sender, for delivery receipts
const calls = new Map();    // callId -> {from, members:Set, isGroup, groupId}
const catalog = new Map();  // news catalogue: channelId -> {id, name, emoji, hint, sources: [{id, name, site}]}
const siteItems = new Map(); // site address -> the items posted for it
const newsFeeds = new Map(); // username -> feedId -> {id, name, sources: [{id, catalogId, name, url}]}
const challenges = new Map(); // socket id -> pending auth challenge
const gateways = new Map();   // username -> socket id of the mesh gateway that links it
const games = new Map();      // Mafia game id (its message's uuid) -> {id, groupId, phase, day, mode, host, players, votes}
const randomId = (n = 16) => crypto.randomBytes(n).toString('hex');
const room = u => 'u:' + u;
const online = u => io.sockets.adapter.rooms.has(room(u));
const ok = (extra = {}) => Object.assign({ status: 'ok' }, extra);
const fail = (code, message) => ({ status: 'error', code, message: message || code });
const userJson = u => ({ username: u.username, name: u.name, publicKey: u.publicKey, avatar: u.avatar, avatarEmoji: u.emoji,
    isHidden: u.hidden, online: online(u.username), lastSeen: u.lastSeen });

function keyFrom(text) {
    const raw = /^[0-9a-fA-F]{64}$/.test(text || '') ? Buffer.from(text, 'hex') : Buffer.from(text || '', 'base64');
    if (raw.length !== 32) return null;
    return crypto.createPublicKey({ key: Buffer.concat([Buffer.from('302a300506032b6570032100', 'hex'), raw]), format: 'der', type: 'spki' });
}
// The app signs a 64-hex challenge as the 32 bytes it encodes, any other text as UTF-8.
function verifySignature(publicKey, challenge, signature) {
    const key = keyFrom(publicKey);
    if (!key || !signature) return false;
    const data = /^[0-9a-fA-F]{64}$/.test(challenge) ? Buffer.from(challenge, 'hex') : Buffer.from(challenge, 'utf8');
    try { return crypto.verify(null, data, key, Buffer.from(signature, 'base64')); } catch (e) { return false; }
}

// Sends now when the user is online, or to the mesh gateway that links it as "relay";
// else keeps it until the user signs in again (or asks with sync_pending).
function deliver(username, event, payload) {
    if (online(username)) { io.to(room(username)).emit(event, payload); return true; }
    if (gateways.has(username) && io.sockets.sockets.has(gateways.get(username))) {
        io.to(gateways.get(username)).emit('relay', Object.assign({}, payload, { relayTo: username, relayEvent: event }));
        return true;
    }
    if (!pending.has(username)) pending.set(username, []);
    pending.get(username).push([event, payload]);
    return false;
}
function toGroup(group, except, event, payload) {
    for (const m of group.members) if (m !== except) deliver(m, event, payload);
}
// The roles the app knows (GameStateParser.PROMPT_NAMES); a member sees only its own, under "me".
const MAFIA_ROLES = ['mafia', 'cop', 'doctor', 'civilian'];
function mafiaView(game, user) {
    const seat = game.players.find(p => p.id === user);
    const view = { id: game.id, phase: game.phase, day: game.day, mode: game.mode, host: game.host,
        players: game.players.map(p => ({ id: p.id, alive: p.alive })), votes: game.votes };
    if (seat) view.me = { role: seat.role || '', alive: seat.alive, vote: game.votes[user] || '' };
    return view;
}
// A site address as a user may type it ("example.com" gets https://); null when it is no site address.
function siteUrl(text) {
    const t = String(text || '').trim();
    try {
        const u = new URL(/^https?:\/\//i.test(t) ? t : 'https://' + t);
        return u.hostname.includes('.') ? u.href.replace(/\/$/, '') : null;
    } catch (e) { return null; }
}
// A news request's catalogue source ids and site addresses as a feed's sources, or the error text
// for an address that is no site. The server would read the sites; the stand-in fetches none.
function feedSources(sourceIds, urls) {
    const out = [];
    for (const id of sourceIds || []) {
        for (const c of catalog.values()) {
            const s = c.sources.find(s => s.id === id);
            if (s && siteUrl(s.site)) { out.push({ id: s.id, catalogId: s.id, name: s.name, url: siteUrl(s.site) }); break; }
        }
    }
    for (const text of urls || []) {
        const url = siteUrl(text);
        if (!url) return 'не похоже на адрес сайта: ' + text;
        out.push({ id: 'site_' + crypto.createHash('sha1').update(url).digest('hex').slice(0, 12), name: new URL(url).hostname, url });
    }
    return out;
}
// A feed's "news items": the items of its sites, newest first, under ids of this feed.
function feedItems(feed, full) {
    const items = feed.sources.flatMap(s => (siteItems.get(s.url) || []).map(i => Object.assign({ sourceName: s.name }, i, { id: feed.id + '/' + i.id })));
    items.sort((a, b) => (b.published || 0) - (a.published || 0));
    return { feedId: feed.id, items: items.slice(0, 200), full };
}
function groupJson(g) { return { id: g.id, groupId: g.id, name: g.name, avatar: g.avatar, creatorId: g.creatorId, members: [...g.members] }; }
function flush(socket, username) {
    const list = pending.get(username) || [];
    pending.delete(username);
    const statuses = list.filter(([e]) => e === 'message status').map(([, p]) => p);
    for (const [event, payload] of list) if (event !== 'message status') socket.emit(event, payload);
    if (statuses.length) socket.emit('statuses', { statuses });
    return list.length;
}
function presence(username, isOnline) {
    const u = users.get(username);
    if (!u) return;
    if (!isOnline) u.lastSeen = Date.now();
    io.emit('user status', { username, online: isOnline, lastSeen: u.lastSeen });
}
function signIn(socket, username) {
    const token = randomId(24);
    tokens.set(token, username);
    bind(socket, username);
    return token;
}
function bind(socket, username) {
    socket.data.username = username;
    socket.join(room(username));
    presence(username, true);
}
function newCode(username) {
    const day = new Date().toISOString().slice(0, 10);
    const prev = codes.get(username);
    const sent = prev && prev.day === day ? prev.sent : 0;
    if (sent >= 5) return null;
    const entry = { code: String(crypto.randomInt(100000, 1000000)), tries: 0, sent: sent + 1, day };
    codes.set(username, entry);
    log(`verification code for ${username}: ${entry.code}`);
    return ok({ masked: '***' + String(username).slice(-4), resendAfter: 60, method: 'sms', left: 5 - entry.sent });
}
function checkCode(username, code) {
    const entry = codes.get(username);
    if (!entry || !entry.code) return fail('NO_CODE', 'Код не запрошен');
    if (entry.code !== String(code).trim()) {
        entry.tries++;
        if (entry.tries >= 5) entry.code = null;
        return fail('WRONG_CODE', 'Неверный код');
    }
    entry.code = null;
    return ok({ registered: users.has(username) && !!users.get(username).publicKey });
}

// Natasha: an answer computed from the question and the chat context given with it.
function natashaAnswer(text, context) {
    const q = String(text || '').trim();
    const sum = q.replace(/[=?\s]/g, '');
    if (/^[-+*/().\d]+$/.test(sum) && /\d/.test(sum)) {
        try {
            const value = Function('"use strict";return (' + sum + ')')();
            if (Number.isFinite(value)) return `${sum} = ${Math.round(value * 1e6) / 1e6}`;
        } catch (e) { /* not arithmetic after all */ }
    }
    const items = Array.isArray(context) ? context : [];
    const words = q.split(/\s+/).filter(Boolean);
    const counts = {};
    for (const m of items) counts[m.authorName || m.authorId] = (counts[m.authorName || m.authorId] || 0) + 1;
    const top = Object.entries(counts).sort((a, b) => b[1] - a[1])[0];
    const lower = q.toLowerCase();
    const hits = items.filter(m => words.some(w => w.length > 3 && String(m.text || '').toLowerCase().includes(w.toLowerCase())));
    let answer = `Вопрос: «${q}» (${words.length} сл.). В чате ${items.length} сообщ.`;
    if (top) answer += `, больше всех пишет ${top[0]} (${top[1]})`;
    if (hits.length) answer += `. Об этом: «${hits[hits.length - 1].text}» — ${hits[hits.length - 1].authorName || hits[hits.length - 1].authorId}`;
    if (lower.includes('время') || lower.includes('который час')) answer += `. Сейчас ${new Date().toISOString().slice(11, 16)} UTC`;
    return answer + '.';
}

const options = makeCertificate();
const server = https.createServer(options, (req, res) => http(req, res).catch(e => {
    log('http error', e);
    res.writeHead(500, { 'Content-Type': 'application/json' });
    res.end(JSON.stringify(fail('SERVER', e.message)));
}));
const io = new Server(server, { maxHttpBufferSize: 20e6 });

async function http(req, res) {
    const url = new URL(req.url, 'https://localhost');
    const send = (code, body, type = 'application/json') => {
        res.writeHead(code, { 'Content-Type': type });
        res.end(type === 'application/json' ? JSON.stringify(body) : body);
    };
    const body = () => new Promise((resolve, reject) => {
        const chunks = []; let size = 0;
        req.on('data', c => { size += c.length; if (size > 50e6) { reject(Object.assign(new Error('too large'), { tooLarge: true })); req.destroy(); } else chunks.push(c); });
        req.on('end', () => resolve(Buffer.concat(chunks)));
    });
    if (req.method === 'POST' && url.pathname === '/api/media') {
        const token = String(req.headers.authorization || '').replace(/^Bearer\s+/, '');
        if (!tokens.has(token)) return send(401, fail('UNAUTHORIZED', 'Сессия истекла'));
        let data;
        try { data = await body(); } catch (e) { return send(413, fail('TOO_LARGE', 'Файл слишком большой')); }
        const id = randomId();
        const mime = String(req.headers['content-type'] || 'application/octet-stream');
        fs.writeFileSync(path.join(MEDIA, id), data);
        fs.writeFileSync(path.join(MEDIA, id + '.json'), JSON.stringify({ mime, name: req.headers['x-file-name'] || id }));
        return send(200, { id, url: '/api/media/' + id, mime, size: data.length,
            width: Number(req.headers['x-media-width'] || 0), height: Number(req.headers['x-media-height'] || 0),
            durationMs: Number(req.headers['x-media-duration'] || 0) });
    }
    const media = url.pathname.match(/^\/api\/media\/([0-9a-f]+)$/);
    if (req.method === 'GET' && media && fs.existsSync(path.join(MEDIA, media[1]))) {
        const meta = JSON.parse(fs.readFileSync(path.join(MEDIA, media[1] + '.json'), 'utf8'));
        return send(200, fs.readFileSync(path.join(MEDIA, media[1])), meta.mime);
    }
    if (req.method === 'POST' && url.pathname === '/api/verify') {
        const { username } = JSON.parse((await body()).toString() || '{}');
        const reply = username ? newCode(username) : fail('BAD_REQUEST');
        return send(reply ? 200 : 429, reply || fail('LIMIT', 'Лимит кодов на сегодня исчерпан'));
    }
    // The manifest is the file update.json beside the data, when the operator puts one there.
    if (req.method === 'GET' && url.pathname === '/api/update') {
        const file = path.join(DATA, 'update.json');
        return fs.existsSync(file) ? send(200, JSON.parse(fs.readFileSync(file, 'utf8'))) : send(404, fail('NO_UPDATE'));
    }
    const apk = url.pathname.match(/^\/api\/update\/([\w.-]+\.apk)$/);
    if (req.method === 'GET' && apk && fs.existsSync(path.join(DATA, apk[1]))) {
        return send(200, fs.readFileSync(path.join(DATA, apk[1])), 'application/vnd.android.package-archive');
    }
    // The catalogue and the sites' items are given by posting: a channel {id, name, emoji, hint,
    // sources: [{id, name, site}]}, or a site's new items {site, items}, which the feeds with that site get.
    if (req.method === 'POST' && url.pathname === '/api/news') {
        const post = JSON.parse((await body()).toString());
        if (post.id) catalog.set(post.id, { id: post.id, name: post.name || post.id, emoji: post.emoji || '', hint: post.hint || '', sources: post.sources || [] });
        const site = siteUrl(post.site);
        if (site && post.items) {
            siteItems.set(site, [...post.items, ...(siteItems.get(site) || [])].slice(0, 200));
            for (const [username, list] of newsFeeds) {
                for (const feed of list.values()) if (feed.sources.some(s => s.url === site)) io.to(room(username)).emit('news items', feedItems(feed, false));
            }
        }
        return send(200, ok());
    }
    send(404, fail('NOT_FOUND'));
}

io.on('connection', socket => {
    const me = () => socket.data.username;
    const reply = (ack, value) => { if (typeof ack === 'function') ack(value); };
    // Handlers of signed-in events get the user name; others are refused.
    const on = (event, handler) => socket.on(event, (payload, ack) => {
        if (typeof payload === 'function') { ack = payload; payload = {}; }
        if (!me()) return reply(ack, fail('AUTH_REQUIRED', 'Нужен вход'));
        try { handler(payload || {}, ack); } catch (e) { log(event, e); reply(ack, fail('SERVER', e.message)); }
    });

    socket.on('auth_init', ({ username } = {}, ack) => {
        const u = users.get(username);
        if (!u || !u.publicKey) return reply(ack, Object.assign(fail('UNKNOWN_USER'), { verifyRequired: true }));
        const challenge = randomId(32);
        challenges.set(socket.id, { username, challenge });
        reply(ack, ok({ challenge }));
    });
    socket.on('auth_verify', ({ username, signature } = {}, ack) => {
        const c = challenges.get(socket.id);
        challenges.delete(socket.id);
        const u = users.get(username);
        if (!c || c.username !== username || !u) return reply(ack, fail('VERIFICATION_FAILED'));
        if (!verifySignature(u.publicKey, c.challenge, signature)) {
            socket.data.keyLost = username;
            return reply(ack, fail('BAD_SIGNATURE'));
        }
        const token = signIn(socket, username);
        reply(ack, ok({ token, user: userJson(u) }));
        flush(socket, username);
    });
    socket.on('auth_resend', ({ username } = {}, ack) => {
        reply(ack, username ? newCode(username) || fail('LIMIT', 'Лимит кодов на сегодня исчерпан') : fail('BAD_REQUEST'));
    });
    socket.on('verify_confirm', ({ username, code } = {}, ack) => {
        const result = checkCode(username, code);
        if (result.status === 'ok') socket.data.verified = username;
        // A device that could not prove the number's key registers a new one after the code.
        if (result.status === 'ok' && socket.data.keyLost === username) result.registered = false;
        log(`verify_confirm ${username}: ${result.status}`);
        reply(ack, result);
    });
    socket.on('register', ({ username, publicKey, name } = {}, ack) => {
        if (!username || socket.data.verified !== username) return reply(ack, fail('NEED_VERIFICATION'));
        if (!keyFrom(publicKey)) return reply(ack, fail('BAD_KEY'));
        // A number registered with another key is taken by a code only from a device that could
        // not prove that key (its owner lost it): the new key replaces it and the old sessions end.
        const old = users.get(username);
        if (old && old.publicKey && old.publicKey !== publicKey) {
            if (socket.data.keyLost !== username) {
                socket.emit('server error', { code: 'ID_TAKEN', message: 'Номер уже зарегистрирован' });
                return reply(ack, fail('ID_TAKEN', 'Номер уже зарегистрирован'));
            }
            for (const [token, name] of tokens) if (name === username) tokens.delete(token);
        }
        const u = Object.assign(users.get(username) || { username, devices: [] }, { publicKey, name: name || username });
        users.set(username, u);
        const result = ok({ token: signIn(socket, username), user: userJson(u) });
        socket.emit('registered', result);
        reply(ack, result);
        flush(socket, username);
    });
    socket.on('resume session', token => {
        const username = tokens.get(typeof token === 'object' && token ? token.token : token);
        if (!username || !users.has(username)) return socket.emit('resume error', fail('BAD_TOKEN'));
        bind(socket, username);
        socket.emit('session resumed', { username, user: userJson(users.get(username)) });
        flush(socket, username);
    });
    socket.on('heartbeat', (p, ack) => reply(typeof p === 'function' ? p : ack, ok({ time: Date.now() })));

    on('sync_pending', (p, ack) => reply(ack, ok({ count: flush(socket, me()) })));
    // A device publishes its keys: the X25519 key, signed by the identity key it signed in with, and
    // its own device entry, kept (by deviceId) beside the account's other devices.
    on('key_announce', ({ x25519, x25519Sig, devices } = {}) => {
        const u = Object.assign(users.get(me()), { x25519, x25519Sig });
        for (const d of Array.isArray(devices) ? devices : []) {
            if (!d || !d.deviceId) continue;
            u.devices = u.devices.filter(known => known.deviceId !== d.deviceId).concat(Object.assign({}, d, { lastSeen: Date.now() }));
        }
    });
    on('get keys', ({ usernames } = {}, ack) => {
        const keys = (usernames || []).map(n => users.get(n)).filter(Boolean).map(u => ({ username: u.username,
            publicKey: u.publicKey, x25519: u.x25519 || '', x25519Sig: u.x25519Sig || '', devices: u.devices }));
        reply(ack, ok({ keys }));
    });
    on('private message', (msg, ack) => {
        const to = msg.to || msg.receiverId;
        if (!users.has(to)) return reply(ack, fail('UNKNOWN_USER'));
        const out = Object.assign({}, msg, { from: me(), timestamp: msg.timestamp || Date.now() });
        if (out.uuid) senders.set(out.uuid, me());
        if (process.env.DEBUG_RELAY) log('relay private message', JSON.stringify(out));
        reply(ack, ok({ uuid: out.uuid, delivered: deliver(to, 'private message', out) }));
    });
    on('group message', (msg, ack) => {
        const g = groups.get(msg.groupId || msg.to);
        if (!g || !g.members.includes(me())) return reply(ack, fail('NOT_MEMBER'));
        const out = Object.assign({}, msg, { groupId: g.id, from: me(), timestamp: msg.timestamp || Date.now() });
        if (out.uuid) senders.set(out.uuid, me());
        toGroup(g, me(), 'group message', out);
        reply(ack, ok({ uuid: out.uuid }));
    });
    // Reactions, edits, deletes, polls and game moves travel as events to a user or a group.
    on('event', (ev, ack) => {
        // A mesh neighbour linked through this gateway asks for what waits for it.
        if (ev.type === 'relay_sync_request') {
            const who = ev.senderId;
            if (gateways.get(who) !== socket.id) return reply(ack, fail('NOT_LINKED'));
            const list = pending.get(who) || [];
            pending.delete(who);
            for (const [event, payload] of list) socket.emit('relay', Object.assign({}, payload, { relayTo: who, relayEvent: event }));
            return reply(ack, ok({ count: list.length }));
        }
        const out = Object.assign({}, ev, { from: me() });
        const g = groups.get(ev.groupId || ev.to);
        if (g) toGroup(g, me(), 'event', out);
        else if (users.has(ev.to || ev.receiverId)) deliver(ev.to || ev.receiverId, 'event', out);
        else return reply(ack, fail('UNKNOWN_USER'));
        reply(ack, ok());
    });
    on('message status', ({ to, uuid, status }, ack) => {
        const target = to || senders.get(uuid);
        if (target) deliver(target, 'message status', { uuid, status, from: me() });
        reply(ack, ok());
    });
    on('message_ack', ({ uuid }) => {
        const sender = senders.get(uuid);
        if (sender && sender !== me()) deliver(sender, 'message status', { uuid, status: 'delivered', from: me() });
    });
    for (const event of ['typing start', 'typing_start', 'typing stop', 'typing_stop']) {
        on(event, ({ to, groupId }) => {
            const g = groups.get(groupId || to);
            const payload = { from: me(), groupId: g ? g.id : undefined };
            if (g) { for (const m of g.members) if (m !== me() && online(m)) io.to(room(m)).emit(event, payload); }
            else if (online(to)) io.to(room(to)).emit(event, payload);
        });
    }

    on('create group', ({ name, members, avatar }, ack) => {
        const id = 'group_' + randomId(8);
        const list = [...new Set([me(), ...(members || [])])].filter(m => users.has(m));
        const g = { id, name: name || 'Группа', avatar: avatar || '', creatorId: me(), members: list };
        groups.set(id, g);
        toGroup(g, me(), 'group created', groupJson(g));
        reply(ack, ok({ group: groupJson(g), groupId: id }));
    });
    on('get_my_groups', () => socket.emit('my groups', [...groups.values()].filter(g => g.members.includes(me())).map(groupJson)));
    on('add group member', ({ groupId, contactId }, ack) => {
        const g = groups.get(groupId);
        if (!g || !g.members.includes(me()) || !users.has(contactId)) return reply(ack, fail('NOT_ALLOWED'));
        if (!g.members.includes(contactId)) g.members.push(contactId);
        deliver(contactId, 'added to group', groupJson(g));
        toGroup(g, contactId, 'group updated', groupJson(g));
        reply(ack, ok());
    });
    const removeMember = (g, who) => {
        g.members = g.members.filter(m => m !== who);
        deliver(who, 'removed from group', { groupId: g.id, id: g.id });
        toGroup(g, null, 'group updated', groupJson(g));
    };
    on('remove group member', ({ groupId, contactId }, ack) => {
        const g = groups.get(groupId);
        if (!g || g.creatorId !== me()) return reply(ack, fail('NOT_ALLOWED'));
        removeMember(g, contactId);
        reply(ack, ok());
    });
    on('leave group', ({ groupId }, ack) => {
        const g = groups.get(groupId);
        if (g && g.members.includes(me())) removeMember(g, me());
        reply(ack, ok());
    });

    on('update profile', (p, ack) => {
        const u = users.get(me());
        Object.assign(u, { name: p.name || u.name, avatar: p.avatar ?? u.avatar, hidden: !!p.isHidden, emoji: p.avatarEmoji ?? u.emoji });
        socket.broadcast.emit('contact updated', userJson(u));
        // The app reads a value in the acknowledgement's first place as the error.
        reply(ack, null);
    });
    on('match contacts', ({ phones }, ack) => reply(ack, ok({ users: (phones || []).filter(p => users.has(p)) })));
    on('get devices', (p, ack) => reply(ack, ok({ devices: users.get(me()).devices })));
    on('forget_device', ({ deviceId }, ack) => {
        const u = users.get(me());
        u.devices = u.devices.filter(d => d.deviceId !== deviceId);
        reply(ack, ok());
    });
    on('mesh_link_init', ({ remoteId }, ack) => {
        if (!users.has(remoteId)) return reply(ack, fail('UNKNOWN_USER'));
        const challenge = randomId(32);
        challenges.set(socket.id + ':' + remoteId, challenge);
        reply(ack, ok({ challenge }));
    });
    // A mesh neighbour proves its key through this gateway; its traffic then comes here.
    on('mesh link', ({ remoteId, signature }, ack) => {
        const challenge = challenges.get(socket.id + ':' + remoteId);
        challenges.delete(socket.id + ':' + remoteId);
        const u = users.get(remoteId);
        if (!challenge || !u || !verifySignature(u.publicKey, challenge, signature)) return reply(ack, fail('BAD_SIGNATURE'));
        gateways.set(remoteId, socket.id);
        reply(ack, ok());
    });

    on('call:invite', (c, ack) => {
        const g = c.groupId ? groups.get(c.groupId) : null;
        if (c.groupId && (!g || !g.members.includes(me()))) return reply(ack, fail('NOT_MEMBER'));
        const members = g ? g.members.filter(m => m !== me()) : [c.to];
        if (!members.some(online)) return reply(ack, fail('OFFLINE', 'offline'));
        const callId = c.callId || randomId(8);
        calls.set(callId, { from: me(), members: new Set([me()]), isGroup: !!g, groupId: c.groupId });
        for (const m of members) if (online(m)) io.to(room(m)).emit('call:invite', Object.assign({}, c, { callId, from: me(), isGroup: !!g }));
        reply(ack, ok({ callId }));
    });
    const others = (call, fn) => { for (const m of call.members) if (m !== me()) fn(m); };
    on('call:accept', ({ callId }, ack) => {
        const call = calls.get(callId);
        if (!call) return reply(ack, fail('NO_CALL'));
        others(call, m => io.to(room(m)).emit('call:joined', { callId, event: 'call:joined', username: me() }));
        call.members.add(me());
        socket.broadcast.to(room(me())).emit('call:ended', { callId, event: 'call:ended', reason: 'answered_elsewhere' });
        reply(ack, ok({ peers: [...call.members].filter(m => m !== me()) }));
    });
    on('call:signal', (s, ack) => {
        if (online(s.to)) io.to(room(s.to)).emit('call:signal', Object.assign({}, s, { from: me() }));
        reply(ack, ok());
    });
    on('call:media-state', s => {
        const call = calls.get(s.callId);
        if (call) others(call, m => io.to(room(m)).emit('call:media-state', Object.assign({}, s, { event: 'call:media-state', username: me() })));
    });
    const endCall = (callId, reason) => {
        const call = calls.get(callId);
        if (!call) return;
        if (call.isGroup && call.members.size > 2) {
            call.members.delete(me());
            others(call, m => io.to(room(m)).emit('call:left', { callId, event: 'call:left', username: me() }));
            return;
        }
        calls.delete(callId);
        const targets = new Set([...call.members, call.from]);
        if (!call.isGroup && call.members.size === 1) for (const u of users.keys()) if (u !== me()) targets.add(u);
        for (const m of targets) if (m !== me()) io.to(room(m)).emit('call:ended', { callId, event: 'call:ended', reason, username: me() });
    };
    on('call:hangup', ({ callId, reason }, ack) => { endCall(callId, reason || 'hangup'); reply(ack, ok()); });
    on('call:reject', ({ callId, reason }, ack) => { endCall(callId, reason || 'declined'); reply(ack, ok()); });

    // Each user's own feeds: made from catalogue sources and site addresses, sources added and removed.
    const myFeeds = () => { if (!newsFeeds.has(me())) newsFeeds.set(me(), new Map()); return newsFeeds.get(me()); };
    on('news_catalog', (p, ack) => reply(ack, ok({ catalog: [...catalog.values()] })));
    on('news_feeds', (p, ack) => {
        const list = [...myFeeds().values()];
        for (const f of list) socket.emit('news items', feedItems(f, true));
        reply(ack, ok({ feeds: list }));
    });
    on('news_request', ({ feedId }) => {
        const f = myFeeds().get(feedId);
        if (f) socket.emit('news items', feedItems(f, true));
    });
    on('news_create', ({ name, sourceIds, urls, channels }, ack) => {
        const sources = feedSources(sourceIds, urls);
        if (typeof sources === 'string') return reply(ack, fail('BAD_URL', sources));
        if (!sources.length) return reply(ack, fail('NO_SOURCES', 'не выбран ни один источник'));
        const names = (channels || []).map(id => catalog.has(id) && catalog.get(id).name).filter(Boolean);
        const feed = { id: 'news_' + randomId(8), name: String(name || '').trim() || names.join(', ') || 'Новости', sources };
        myFeeds().set(feed.id, feed);
        reply(ack, ok({ feed }));
    });
    on('news_source_add', ({ feedId, sourceIds, urls }, ack) => {
        const feed = myFeeds().get(feedId);
        if (!feed) return reply(ack, fail('NO_FEED', 'лента не найдена'));
        const sources = feedSources(sourceIds, urls);
        if (typeof sources === 'string') return reply(ack, fail('BAD_URL', sources));
        for (const s of sources) if (!feed.sources.some(o => o.url === s.url)) feed.sources.push(s);
        reply(ack, ok({ feed }));
    });
    on('news_source_remove', ({ feedId, sourceId }, ack) => {
        const feed = myFeeds().get(feedId);
        if (!feed || !feed.sources.some(s => s.id === sourceId)) return reply(ack, fail('NO_SOURCE', 'источник не найден'));
        feed.sources = feed.sources.filter(s => s.id !== sourceId);
        reply(ack, ok({ feed }));
    });
    // Mafia: a plain stand-in for the game server. It keeps each lobby's table and records the
    // cards' actions; it runs no game rules beyond dealing roles at the start.
    on('mafia_create', ({ groupId, mode }, ack) => {
        const g = groups.get(groupId);
        if (!g || !g.members.includes(me())) return reply(ack, fail('NOT_MEMBER'));
        const game = { id: randomId(), groupId: g.id, phase: 'lobby', day: 0, mode: mode || 'slow', host: me(), players: [{ id: me(), alive: true }], votes: {} };
        games.set(game.id, game);
        for (const m of g.members) deliver(m, 'group message', { uuid: game.id, groupId: g.id, from: me(), type: 'mafia', text: '', mafia: mafiaView(game, m), timestamp: Date.now() });
        reply(ack, ok({ uuid: game.id }));
    });
    // join and leave change the table, start deals the roles and opens day 1, stop ends the game, vote is recorded.
    on('mafia_action', ({ gameId, action, target }, ack) => {
        const game = games.get(gameId);
        const g = game && groups.get(game.groupId);
        if (!g || !g.members.includes(me())) return reply(ack, fail('NOT_MEMBER'));
        const seat = game.players.find(p => p.id === me());
        const lobby = game.phase === 'lobby', host = game.host === me();
        if (action === 'join' && lobby && !seat) game.players.push({ id: me(), alive: true });
        else if (action === 'leave' && lobby && seat && !host) game.players.splice(game.players.indexOf(seat), 1);
        else if (action === 'start' && lobby && host) {
            Object.assign(game, { phase: 'day', day: 1 });
            for (const p of game.players) p.role = MAFIA_ROLES[crypto.randomInt(MAFIA_ROLES.length)];
        } else if (action === 'stop' && host && game.phase !== 'ended') game.phase = 'ended';
        else if (action === 'vote' && game.phase === 'day' && seat && game.players.some(p => p.id === target)) game.votes[me()] = target;
        else return reply(ack, fail('BAD_ACTION'));
        // The state comes from the game, not from a member (the app drops its own events).
        for (const m of g.members) deliver(m, 'event', { uuid: randomId(), type: 'mafia_state', targetUuid: game.id, groupId: g.id, mafia: mafiaView(game, m), timestamp: Date.now() });
        reply(ack, ok());
    });
    on('natasha_ask', (q, ack) => {
        const chatId = q.groupId || q.to;
        const g = groups.get(q.groupId);
        const notify = (event, payload) => g ? toGroup(g, null, event, payload) : deliver(me(), event, payload);
        for (const target of g ? g.members : [me()]) if (online(target)) io.to(room(target)).emit('natasha thinking', { chatId: g ? g.id : q.to, thinking: true, ttlMs: 30000 });
        reply(ack, ok());
        setTimeout(() => {
            const msg = { uuid: randomId(), from: 'natasha', senderId: 'natasha', type: 'bot', text: natashaAnswer(q.text, q.context),
                replyToAuthorId: q.replyToAuthorId || '', timestamp: Date.now() };
            if (g) notify('group message', Object.assign(msg, { groupId: g.id }));
            else notify('private message', Object.assign(msg, { to: me(), chatId }));
            for (const target of g ? g.members : [me()]) if (online(target)) io.to(room(target)).emit('natasha thinking', { chatId: g ? g.id : q.to, thinking: false });
        }, 1000); // the assistant thinks for a second
    });

    socket.on('disconnect', () => {
        challenges.delete(socket.id);
        if (me() && !online(me())) presence(me(), false);
    });
});

server.listen(PORT, () => log(`chat server listening on https://localhost:${server.address().port}`));
