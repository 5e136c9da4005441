// Stand-in for CraftBukkit's server: runs the plugin and the console verbs.
package org.bukkit.craftbukkit.v1_8_R3;

import de.ninu.plugin.rpgitems.entity.pitforge.*;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.logging.*;
import java.util.regex.*;
import me.clip.placeholderapi.expansion.*;
import me.ryandw11.ultrabar.api.UBossBar;
import me.ryandw11.ultrabar.api.events.BarTerminateEvent;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity.*;
import org.bukkit.craftbukkit.v1_8_R3.inventory.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One object serves as Bukkit's server, plugin manager and scheduler for the single plugin that
 * plugin.yml names, driven by console lines through run(); unlike a real server, no time passes on
 * its own, so tasks, boss-bar countdowns and arrows move only when a console verb moves them.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler {
	private static final String[] VERBS = {"help", "join <name>", "quit <name>", "op <name>", "deop <name>", "cmd <player|console> </command args...>",
		"console <command args...>", "hit <attacker> <target> <damage>   (target: a player, or zombie skeleton cow pig iron_golem)", "shoot <player> [force]",
		"arrow <player> <target> <damage>", "use <player> [air|block]", "click <player> <rawSlot>", "inv <player>", "give <player> <material> [amount]",
		"give <player> pitforge_bow <damage> <minLevel>", "give <player> pitforge <material> <minLevel>", "hold <player> <slot 0-8>", "tick [n]",
		"wait <seconds>", "papi <player> <text>", "relpapi <player> <other> <text>", "bars", "health <player|mob>", "stop"};
	private static final Pattern PLACEHOLDER = Pattern.compile("%(rel_)?([^%_\\s]+)_([^%\\s]+)%");

	private final File dir;
	private final PrintStream out0 = System.out, err0 = System.err, con;
	private volatile ByteArrayOutputStream capture;
	private final Logger log = Logger.getAnonymousLogger();
	private final ConsoleCommandSender console = new Console();
	private final Map<String, CraftPlayer> online = new LinkedHashMap<>(), known = new HashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, String> permissions = new HashMap<>();
	private final Map<EntityType, CraftLivingEntity> mobs = new HashMap<>();
	private final List<CraftArrow> arrows = new ArrayList<>();
	private final List<UBossBar> bars = new ArrayList<>();
	private final Map<String, PlaceholderExpansion> expansions = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>(); // {Listener, Method, EventHandler, Plugin}
	private final Map<Integer, Task> tasks = new TreeMap<>();
	private PluginDescriptionFile description;
	private JavaPlugin plugin;
	private volatile long tick;
	private int arrowCount, taskCount;
	private boolean stopped;

	private static final class Fail extends RuntimeException {
		Fail(String message) { super(message, null, false, false); }
	}

	private CraftServer(File dir) {
		this.dir = dir;
		con = new PrintStream(new OutputStream() {
			public void write(int b) { write(new byte[] {(byte) b}, 0, 1); }

			public synchronized void write(byte[] b, int off, int len) {
				out0.write(b, off, len);
				ByteArrayOutputStream c = capture;
				if (c != null) c.write(b, off, len);
			}
		}, true, UTF_8);
		System.setOut(con);
		System.setErr(con);
		log.setUseParentHandlers(false);
		log.addHandler(new Handler() {
			public void publish(LogRecord r) {
				print("[" + r.getLevel() + "] " + new SimpleFormatter().formatMessage(r));
				if (r.getThrown() != null) r.getThrown().printStackTrace(con);
			}

			public void flush() {}
			public void close() {}
		});
	}

	// ---- harness ----

	/** Sets Bukkit's server, creates the plugin that plugin.yml (on the classpath) names and enables it. */
	public static CraftServer start(File workDir) {
		if (Bukkit.getServer() instanceof CraftServer old) old.shutdown();
		CraftServer s = new CraftServer(workDir);
		Bukkit.setServer(s);
		try (InputStream in = CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			Map<?, ?> yaml = new Yaml().load(Objects.requireNonNull(in, "no plugin.yml on the classpath"));
			s.description = new PluginDescriptionFile(yaml);
			s.plugin = Class.forName(s.description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
			s.plugin.init(s, s.description, new File(workDir, "plugins/" + s.description.getName()));
			s.description.getCommands().forEach((name, c) -> {
				Map<?, ?> m = c == null ? Map.of() : c;
				Object al = m.get("aliases");
				List<String> aliases = new ArrayList<>();
				(al instanceof List<?> l ? l : al == null ? List.of() : List.of(al)).forEach(x -> aliases.add(String.valueOf(x)));
				PluginCommand pc = new PluginCommand(name, String.valueOf(m.containsKey("description") ? m.get("description") : ""),
						String.valueOf(m.containsKey("usage") ? m.get("usage") : "/" + name), s.plugin);
				aliases.forEach(a -> s.commands.put(low(a), pc));
				s.commands.put(low(name), pc);
			});
			if (yaml.get("permissions") instanceof Map<?, ?> ps) ps.forEach((name, p) ->
					s.permissions.put(low(String.valueOf(name)), low(String.valueOf(p instanceof Map<?, ?> m && m.get("default") != null ? m.get("default") : "op"))));
		} catch (Throwable t) {
			s.log.log(Level.SEVERE, "Could not load the plugin that plugin.yml names", t);
			s.plugin = null;
			return s;
		}
		s.plugin.getLogger().info("Enabling " + s.description.getFullName());
		try {
			s.plugin.setEnabled(true);
		} catch (Throwable t) {
			s.log.log(Level.SEVERE, "Error occurred while enabling " + s.description.getFullName() + " (Is it up to date?)", t);
			s.forget();
		}
		return s;
	}

	public JavaPlugin getPlugin() { return plugin; }

	/** Runs one console line; returns every line printed meanwhile (each also goes to standard output). */
	public synchronized List<String> run(String line) {
		ByteArrayOutputStream c = new ByteArrayOutputStream();
		capture = c;
		try {
			if (stopped) throw new Fail("The server has stopped.");
			exec(line == null ? "" : line.trim());
		} catch (Fail f) {
			print(f.getMessage());
		} catch (NumberFormatException e) {
			print("Not a number (" + e.getMessage() + ")");
		} catch (Throwable t) {
			log.log(Level.SEVERE, "Error while running '" + line + "'", t);
		} finally {
			capture = null;
		}
		String s = c.toString(UTF_8).replace("\r", "");
		return new ArrayList<>(s.isEmpty() ? List.of() : Arrays.asList(s.split("\n")));
	}

	/** Players quit, the plugin is disabled, tasks, bars and listeners go, and Bukkit forgets this server. */
	public synchronized void shutdown() {
		if (stopped) return;
		stopped = true;
		new ArrayList<>(online.values()).forEach(this::quit);
		if (plugin != null && plugin.isEnabled()) {
			plugin.getLogger().info("Disabling " + description.getFullName());
			try {
				plugin.setEnabled(false);
			} catch (Throwable t) {
				log.log(Level.SEVERE, "Error occurred while disabling " + description.getFullName(), t);
			}
		}
		forget();
		bars.clear();
		if (Bukkit.getServer() == this) Bukkit.setServer(null);
		if (System.out == con) System.setOut(out0);
		if (System.err == con) System.setErr(err0);
	}

	/** A disabled plugin keeps no tasks and no listeners. */
	private void forget() {
		synchronized (tasks) { tasks.clear(); }
		synchronized (handlers) { handlers.clear(); }
	}

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
		CraftServer s = start(new File(".").getAbsoluteFile());
		System.out.println("Server stand-in ready: one console verb per line, 'help' lists them, 'stop' quits.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
		for (String line; !s.stopped && (line = in.readLine()) != null; ) s.run(line);
		s.shutdown();
		System.exit(0);
	}

	// ---- output ----

	public void print(String line) { con.println(line); }

	public void print(String prefix, String message) {
		for (String l : String.valueOf(message).split("\n", -1)) print(prefix + l);
	}

	private static String low(String s) { return s.toLowerCase(Locale.ROOT); }

	private static String num(double d) { return String.valueOf(Math.round(d * 100) / 100.0); }

	private static String label(Entity e) {
		return e instanceof CraftArrow a ? "arrow #" + a.number + " of " + label((Entity) a.getShooter()) : e instanceof Player ? e.getName() : e.getType().getName();
	}

	private static String describe(ItemStack s) {
		if (s == null || s.getType() == Material.AIR) return "nothing";
		CraftMetaItem m = (CraftMetaItem) s.getItemMeta();
		String text = s.getType() + " x" + s.getAmount() + (m.hasDisplayName() ? " \"" + m.getDisplayName() + "\"" : "") + (s.getDurability() != 0 ? " damage="
				+ s.getDurability() : "") + (m.getLore() != null ? " lore=" + m.getLore() : "");
		m.tag.remove("display");
		return text + (m.tag.isEmpty() ? "" : " nbt=" + m.tag);
	}

	// ---- console verbs ----

	private static String usage(String verb) { return Arrays.stream(VERBS).filter(v -> v.startsWith(verb + " ")).findFirst().orElse(verb); }

	private static String rest(String line, int n) { return line.split("\\s+", n + 1)[n]; }

	private void exec(String line) {
		String[] a = line.split("\\s+");
		String verb = low(a[0]), usage = usage(verb);
		if (a.length <= usage.chars().filter(c -> c == '<').count()) throw new Fail("Usage: " + usage);
		CraftPlayer p = verb.matches("quit|hit|arrow|shoot|use|click|inv|give|hold|papi|relpapi") ? player(a[1]) : null;
		switch (verb) {
			case "" -> {}
			case "help" -> {
				print("Console verbs (one per line):");
				for (String v : VERBS) print("  " + v);
			}
			case "join" -> {
				if (online.containsKey(low(a[1]))) throw new Fail(a[1] + " is already online");
				CraftPlayer j = known.computeIfAbsent(low(a[1]), k -> new CraftPlayer(this, a[1]));
				j.online = true;
				online.put(low(a[1]), j);
				print("[server] " + j.getName() + " joined the game (uuid " + j.getUniqueId() + ")");
				callEvent(new PlayerJoinEvent(j));
			}
			case "quit" -> quit(p);
			case "op", "deop" -> {
				if (verb.equals("op") ? ops.add(low(a[1])) : ops.remove(low(a[1]))) print("[server] " + (verb.equals("op") ? "Opped " : "De-opped ") + a[1]);
			}
			case "cmd", "console" -> {
				CommandSender sender = verb.equals("console") || a[1].equalsIgnoreCase("console") ? console : player(a[1]);
				String[] c = rest(line, verb.equals("cmd") ? 2 : 1).replaceFirst("^/", "").split("\\s+");
				if (sender != console) log.info(sender.getName() + " issued server command: /" + String.join(" ", c));
				PluginCommand command = getPluginCommand(c[0]);
				if (command == null) sender.sendMessage("Unknown command. Type \"/help\" for help.");
				else command.execute(sender, c[0], Arrays.copyOfRange(c, 1, c.length));
			}
			case "hit" -> damage(p, target(a[2]), Double.parseDouble(a[3]));
			case "arrow" -> {
				CraftLivingEntity t = target(a[2]);
				double damage = Double.parseDouble(a[3]);
				// Arrows never fly here; this verb takes the shooter's earliest arrow still listed
				// and hits the target with it, with the arrow as the damager.
				CraftArrow arrow = arrows.stream().filter(x -> x.getShooter() == p).findFirst().orElseThrow(() -> new Fail(p.getName() + " has no arrow in flight"));
				arrows.remove(arrow);
				arrow.dead = true;
				damage(arrow, t, damage);
			}
			case "shoot" -> {
				ItemStack bow = p.getItemInHand();
				float force = a.length > 2 ? Float.parseFloat(a[2]) : 1;
				if (bow == null || bow.getType() != Material.BOW) throw new Fail(p.getName() + " is not holding a bow");
				CraftArrow arrow = new CraftArrow(this, p, ++arrowCount, new Vector(0, 0, 3 * force));
				print(p.getName() + " shoots arrow #" + arrow.number + " (force " + force + ")");
				EntityShootBowEvent e = new EntityShootBowEvent(p, bow, arrow, force);
				arrows.add(arrow);
				callEvent(e);
				if (e.isCancelled() && arrows.remove(arrow)) print("(the shot was cancelled)");
			}
			case "use" -> {
				String where = a.length > 2 ? low(a[2]) : "air";
				if (!where.matches("air|block")) throw new Fail("Usage: " + usage);
				ItemStack item = p.inventory.getItem(p.inventory.getHeldItemSlot());
				print(p.getName() + " right-clicks " + (where.equals("air") ? "the air" : "a block") + " holding " + describe(item));
				PlayerInteractEvent e = new PlayerInteractEvent(p, where.equals("air") ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, item);
				callEvent(e);
				if (e.isCancelled()) print("(the interaction was cancelled)");
				if (item != null && item.getAmount() <= 0) p.inventory.setItemInHand(null);
			}
			case "click" -> {
				Inventory top = p.open;
				int raw = Integer.parseInt(a[2]);
				if (top == null) throw new Fail(p.getName() + " has no inventory open");
				if (raw < 0 || raw >= top.getSize() + 36) throw new Fail("Raw slots run from 0 to " + (top.getSize() + 35));
				int i = raw - top.getSize(), slot = i < 0 ? raw : i < 27 ? i + 9 : i - 27;
				ItemStack current = (i < 0 ? top : p.inventory).getItem(slot);
				print(p.getName() + " clicks raw slot " + raw + " (" + (i < 0 ? "\"" + top.getTitle() + "\"" : "own inventory") + " slot " + slot + "): " + describe(current));
				InventoryClickEvent e = new InventoryClickEvent(p, top, raw, current == null ? new ItemStack(Material.AIR, 0) : current);
				callEvent(e);
				print(e.isCancelled() ? "(the click was cancelled)" : "(the click was not cancelled)");
			}
			case "inv" -> {
				if (p.open != null) list("[inv] " + p.getName() + " has \"" + p.open.getTitle() + "\" open (" + p.open.getSize() + " slots):", p.open);
				list("[inv] " + p.getName() + "'s inventory (holding slot " + p.inventory.getHeldItemSlot() + "):", p.inventory);
			}
			case "give" -> {
				String kind = low(a[2]);
				if (kind.startsWith("pitforge") && a.length < 5) throw new Fail("Usage: " + usage("give <player> " + kind));
				ItemStack item = switch (kind) {
					case "pitforge_bow" -> new PitforgeBow(Integer.parseInt(a[3]), Integer.parseInt(a[4])).toItemStack();
					case "pitforge" -> new PitforgeItem(material(a[3]), Integer.parseInt(a[4])).toItemStack();
					default -> new ItemStack(material(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
				};
				Map<Integer, ItemStack> left = p.inventory.addItem(item);
				print("[server] Gave " + p.getName() + " " + describe(item) + (left.isEmpty() ? "" : " (" + left.get(0).getAmount() + " did not fit)"));
			}
			case "hold" -> {
				int slot = Integer.parseInt(a[2]);
				if (slot < 0 || slot > 8) throw new Fail("Hotbar slots are 0-8");
				p.inventory.setHeldItemSlot(slot);
				print("[server] " + p.getName() + " holds slot " + slot + ": " + describe(p.getItemInHand()));
			}
			case "tick", "wait" -> ticks(verb.equals("wait") ? Math.round(Double.parseDouble(a[1]) * 20) : a.length > 1 ? Long.parseLong(a[1]) : 1);
			case "papi" -> print(placeholders(p, null, rest(line, 2)));
			case "relpapi" -> print(placeholders(p, player(a[2]), rest(line, 3)));
			case "bars" -> {
				if (bars.isEmpty()) print("[bossbar] no active bars");
				for (UBossBar b : bars) {
					Player viewer = b.getPlayers().stream().filter(Player::isOnline).findFirst().orElse(online.values().stream().findFirst().orElse(null));
					print("[bossbar] \"" + placeholders(viewer, null, b.getMessage()) + "\" progress " + b.getProgress() + ", " + b.getTime() + "s left");
				}
			}
			case "health" -> {
				CraftLivingEntity t = target(a[1]);
				print(label(t) + " " + num(t.health) + "/" + num(t.getMaxHealth()));
			}
			case "stop" -> {
				print("[server] Stopping the server");
				shutdown();
			}
			default -> throw new Fail("Unknown verb '" + a[0] + "'. Type help for the list.");
		}
	}

	private CraftPlayer player(String name) {
		CraftPlayer p = online.get(low(name));
		if (p == null) throw new Fail("No player named '" + name + "' is online");
		return p;
	}

	private CraftLivingEntity target(String name) {
		if (online.containsKey(low(name))) return online.get(low(name));
		for (EntityType t : EntityType.values()) {
			if (!t.name().equalsIgnoreCase(name) || spawnMob(t) == null) continue;
			CraftLivingEntity m = mobs.get(t);
			if (m == null || m.dead) {
				mobs.put(t, m = spawnMob(t));
				print("[server] a " + t.getName() + " spawns (" + num(m.health) + "/" + num(m.getMaxHealth()) + ")");
			}
			return m;
		}
		throw new Fail("No online player or mob type '" + name + "'");
	}

	private CraftLivingEntity spawnMob(EntityType t) {
		return switch (t) {
			case ZOMBIE, SKELETON -> new CraftMonster(this, t, 20);
			case COW, PIG -> new CraftAnimals(this, t, 10);
			case IRON_GOLEM -> new CraftGolem(this, t, 100);
			default -> null;
		};
	}

	private void quit(CraftPlayer p) {
		callEvent(new PlayerQuitEvent(p));
		p.open = null;
		p.online = false;
		online.remove(low(p.getName()));
		print("[server] " + p.getName() + " left the game");
	}

	private void damage(Entity damager, CraftLivingEntity t, double amount) {
		EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(damager, t, amount);
		callEvent(e);
		if (e.isCancelled()) {
			print(label(damager) + " hits " + label(t) + ": the hit was cancelled");
			return;
		}
		t.health = Math.max(0, Math.min(t.getMaxHealth(), t.health - e.getFinalDamage()));
		print(label(damager) + " hits " + label(t) + " for " + num(e.getFinalDamage()) + " (" + label(t) + " " + num(t.health) + "/" + num(t.getMaxHealth()) + ")");
		if (t.health > 0) return;
		// Xp is fixed: 5 for monsters, 1 for animals and 0 for everything else, players included.
		EntityDeathEvent d = t instanceof CraftPlayer p ? new PlayerDeathEvent(p, 0) : new EntityDeathEvent(t, t instanceof Monster ? 5 : t instanceof Animals ? 1 : 0);
		callEvent(d);
		// A dead player is healed at once and stays online, with no death screen or respawn as in
		// the game; a dead mob is marked dead, and target() spawns a fresh one of that type the
		// next time it is named.
		if (t instanceof CraftPlayer) t.health = t.getMaxHealth();
		else t.dead = true;
		print(label(t) + " died (drops " + d.getDroppedExp() + " xp)" + (t.dead ? "" : " and respawns with " + num(t.health) + " health"));
	}

	public CraftArrow launch(LivingEntity shooter, Vector velocity) {
		CraftArrow arrow = new CraftArrow(this, shooter, ++arrowCount, velocity);
		arrows.add(arrow);
		print(label(shooter) + " launches arrow #" + arrow.number);
		return arrow;
	}

	public void land(CraftArrow arrow) { arrows.remove(arrow); }

	private void list(String head, Inventory inv) {
		print(head);
		int shown = 0;
		for (int i = 0; i < inv.getSize(); i++) if (inv.getItem(i) != null) { shown++; print("  " + i + ": " + describe(inv.getItem(i))); }
		if (shown == 0) print("  (empty)");
	}

	private static Material material(String name) {
		Material m = Material.matchMaterial(name);
		if (m == null || m == Material.AIR) throw new Fail("Unknown material '" + name + "' (known: " + low(Arrays.toString(Material.values())) + ")");
		return m;
	}

	/**
	 * Game time moves only here, through the tick and wait verbs (wait 1.5 gives 30 ticks),
	 * whereas a server runs 20 ticks each second; each tick runs the due tasks in id order, then
	 * counts down the boss bars.
	 */
	private void ticks(long n) {
		for (long i = 0; i < n; i++) {
			tick++;
			List<Task> due;
			synchronized (tasks) { due = tasks.values().stream().filter(t -> t.next <= tick).toList(); }
			for (Task t : due) {
				synchronized (tasks) {
					if (tasks.get(t.id) != t) continue;
					if (t.period > 0) t.next += t.period;
					else tasks.remove(t.id);
				}
				try {
					t.body.run();
				} catch (Throwable e) {
					log.log(Level.WARNING, "Task #" + t.id + " for " + t.owner.getDescription().getFullName() + " generated an exception", e);
				}
			}
			for (UBossBar b : new ArrayList<>(bars)) {
				if (!b.countDown()) continue;
				bars.remove(b);
				print("[bossbar] expired: " + b.getMessage());
				callEvent(new BarTerminateEvent());
			}
		}
		print("[server] " + n + " ticks passed (now tick " + tick + ")");
	}

	// ---- boss bars and placeholders: the UltraBar and PlaceholderAPI stand-ins call these ----

	public void showBar(UBossBar b) {
		bars.add(b);
		print("[bossbar] shown: " + b.getMessage() + " (progress " + b.getProgress() + ", " + b.getTime() + "s)");
	}

	public void deleteBar(UBossBar b) {
		if (bars.remove(b)) print("[bossbar] removed: " + b.getMessage());
	}

	public void addExpansion(PlaceholderExpansion x) {
		expansions.put(low(x.getIdentifier()), x);
		log.info("[PlaceholderAPI] Registered expansion: " + x.getIdentifier());
	}

	/** Resolves %identifier_params% for p and %rel_identifier_params% for p and other; a null answer leaves the placeholder. */
	public String placeholders(Player p, Player other, String text) {
		Matcher m = PLACEHOLDER.matcher(text);
		StringBuilder b = new StringBuilder();
		while (m.find()) {
			PlaceholderExpansion x = expansions.get(low(m.group(2)));
			String value = null;
			if (x != null && m.group(1) == null) value = x.onPlaceholderRequest(p, m.group(3));
			else if (x instanceof Relational r && other != null) value = r.onPlaceholderRequest(p, other, m.group(3));
			m.appendReplacement(b, Matcher.quoteReplacement(value == null ? m.group() : value));
		}
		return m.appendTail(b).toString();
	}

	// ---- Server ----

	public ConsoleCommandSender getConsoleSender() { return console; }
	public PluginManager getPluginManager() { return this; }
	public BukkitScheduler getScheduler() { return this; }
	public Logger getLogger() { return log; }
	/**
	 * A snapshot list; Bukkit returns an unmodifiable live view of the players online.
	 */
	public Collection<? extends Player> getOnlinePlayers() { return List.copyOf(online.values()); }
	/**
	 * Exact, case-insensitive name only; Bukkit's getPlayer also matches a name prefix.
	 */
	public Player getPlayer(String name) { return online.get(low(name)); }
	public PluginCommand getPluginCommand(String name) { return commands.get(low(name)); }

	public int broadcastMessage(String message) {
		print("[broadcast] ", message);
		return online.size();
	}

	/** The online player, else one who has left (their name and uuid), else a new offline-mode name. */
	public OfflinePlayer getOfflinePlayer(String name) {
		CraftPlayer p = known.get(low(name));
		if (p != null) return p.online ? p : new Offline(p.getName(), p.getUniqueId());
		return new Offline(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(UTF_8)));
	}

	/**
	 * The holder argument is ignored here.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size % 9 != 0) throw new IllegalArgumentException("Chests must have a size that is a multiple of 9!");
		return new CraftInventory(title, size);
	}

	public List<World> getWorlds() { return List.of(world); }

	private final World world = new World() {
		public File getWorldFolder() { return new File(dir, "world"); }
		public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }

		// Builds an armor stand or one of spawnMob's mob types, throwing for any other type; the
		// entity joins no world and is not put in the mobs map that target() uses, where Bukkit
		// adds it to the world.
		public Entity spawnEntity(Location location, EntityType type) {
			CraftEntity e = type == EntityType.ARMOR_STAND ? new CraftArmorStand(CraftServer.this) : spawnMob(type);
			if (e == null) throw new IllegalArgumentException("Cannot spawn a " + type.getName() + " here");
			return e;
		}
	};

	public boolean isOp(String name) { return ops.contains(low(name)); }

	/** Ops have every permission; others get the plugin.yml default (undeclared permissions are op-only). */
	public boolean hasPermission(CommandSender sender, String perm) {
		// Ops pass every check, even for a permission whose plugin.yml default is false or not op,
		// which Bukkit denies them.
		return sender.isOp() || permissions.getOrDefault(low(perm), "op").matches("true|not op|notop|!op");
	}

	private record Offline(String getName, UUID getUniqueId) implements OfflinePlayer {
		public boolean isOnline() { return false; }
	}

	private final class Console implements ConsoleCommandSender {
		public void sendMessage(String message) { print("[console] ", message); }
		public boolean hasPermission(String name) { return true; }
		public boolean isOp() { return true; }
		public String getName() { return "CONSOLE"; }
	}

	// ---- PluginManager: handlers run by priority, then in registration order ----

	public void registerEvents(Listener listener, Plugin owner) {
		Set<Method> methods = new TreeSet<>(Comparator.comparing(Method::toString));
		methods.addAll(Arrays.asList(listener.getClass().getMethods()));
		methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
		for (Method m : methods) {
			EventHandler spec = m.getAnnotation(EventHandler.class);
			if (spec == null || m.isBridge() || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
			m.setAccessible(true);
			synchronized (handlers) { handlers.add(new Object[] {listener, m, spec, owner}); }
		}
	}

	public void callEvent(Event event) {
		List<Object[]> hs;
		synchronized (handlers) { hs = new ArrayList<>(handlers); }
		hs.sort(Comparator.comparing(h -> ((EventHandler) h[2]).priority()));
		for (Object[] h : hs) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event) || ((EventHandler) h[2]).ignoreCancelled() && event instanceof Cancellable c && c.isCancelled()) continue;
			try {
				m.invoke(h[0], event);
			} catch (ReflectiveOperationException e) {
				log.log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to " + ((Plugin) h[3]).getDescription().getFullName(),
						e instanceof InvocationTargetException i ? i.getCause() : e);
			}
		}
	}

	// ---- BukkitScheduler: tasks run as ticks pass; other threads may add tasks ----

	private final class Task implements BukkitTask {
		final int id = ++taskCount;
		final Plugin owner;
		final Runnable body;
		final long period;
		long next;

		Task(Plugin owner, Runnable body, long delay, long period) {
			this.owner = owner;
			this.body = body;
			this.period = period;
			next = tick + Math.max(1, delay);
			tasks.put(id, this);
		}

	}

	/**
	 * No enabled check is made, so a disabled plugin can still schedule, where Bukkit's scheduler
	 * throws IllegalPluginAccessException.
	 */
	public int scheduleSyncRepeatingTask(Plugin owner, Runnable task, long delay, long period) {
		synchronized (tasks) { return new Task(owner, task, delay, Math.max(1, period)).id; }
	}

	public BukkitTask runTask(Plugin owner, Runnable task) {
		synchronized (tasks) { return new Task(owner, task, 0, 0); }
	}

	public void cancelTask(int id) {
		synchronized (tasks) { tasks.remove(id); }
	}
}
