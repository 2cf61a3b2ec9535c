# Runs the stand-in server with the bundled config, then the data folder's; each job's texts must
# stand in the output in order.
cd "$(dirname "$0")/../.."
d=$(mktemp -d)
c=target/classes:stubs/target/classes:$HOME/.m2/repository/org/yaml/snakeyaml/2.2/snakeyaml-2.2.jar
run() { java -cp $c org.bukkit.Server $d >>$d/out; }
run <<'IN'
a gate create G1
a perm gateways.gate.edit
a perm gateways.gate.use
a gate create
a gate create G1
a give OBSIDIAN 20
a gate create G1
a block PORTAL
a gate create G1
a gate create G2
a at world 50 0 0
a block PORTAL
a gate create g1
a gate create G2
a at nether 0 0 0
a gate create G3
b perm gateways.gate.edit
b gate link G1 Public
a gate link G1 Nope
a gate link G1 Public
a gate link G1 Public
a gate info G1
a at world 50 0 0
a gate map
a G1
a gate info
a portal
b portal
b hi
IN
cat $d/gates/G1.yml >> $d/out
cat > $d/config.yml <<'IN'
{gate_max_owned: 1, gate_max_networks: 3, network_max_size: 0, gate_build_price: 5.0, gate_build_items: {},
gate_copy_schematic: true, gate_schematic: {"0 0 0": PORTAL},
gate_flags: {RETURN: false, PRICE: 2.0}, networks: {}}
IN
run <<'IN'
a perm gateways.gate.edit
a perm gateways.gate.use
a gate create G1
a money 5
a gate create G1
a gate info
a gate map
a at world 50 0 0
a gate create G2
IN
awk -F'|' 'NR == FNR { o[NR] = $0; next }
{ n = 0; for (i = 2; i <= NF; i++) { while ((++n in o) && !index(o[n], $i)); if (!(n in o)) break }
	if (n in o) p++; else { f++; print "FAIL " $1 ": " $i } }
END { print p + 0 " passed, " f + 0 " failed"; exit f > 0 }' $d/out - <<'EX'
create|not have permission|Too few|obsidian [10]|frame is missing|'G1' successfully|close to gate 'G1'|already exists|'G2' successfully|obsidian [10]|$5.0 is required|'G1' successfully|maximum number of gates
link|no permission to edit|find network|G1 linked to network Public|already part|networks: [Public]
info|G1 [Gate]|X:0.0,|  - Public [1]|Price [$2.0]
map|G2 [Gate]|Networked [0]|Local [1]|  - G1|cannot handle outgoing
open|'G2' opened to 'G1'|G2 [Gate] [open]|open to 'G1'
portal|a is at 0.0 0.0|b is at 0.0 0.0|<b> hi
EX
