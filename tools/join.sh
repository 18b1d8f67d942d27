#!/usr/bin/env bash
# Copies src/main/java into $1, leaving out the source paths (files or folders under src/main/java)
# given in $2: pom.xml's list of parts not joined yet. The build compiles the copy.
set -euo pipefail
OUT=$1; LIST=${2:-}
rm -rf "$OUT"; mkdir -p "$OUT"
EX=()
for p in $LIST; do
  [ -e "src/main/java/$p" ] || { echo "join.sh: not found: src/main/java/$p" >&2; exit 1; }
  EX+=(--exclude="./$p")
done
(cd src/main/java && tar cf - "${EX[@]}" .) | (cd "$OUT" && tar xf -)
echo "join.sh: $(find "$OUT" -type f | wc -l) source files joined, $(echo $LIST | wc -w) paths left out"
