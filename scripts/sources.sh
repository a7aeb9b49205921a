#!/usr/bin/env bash
# generate-sources: copy src/main/java into target/main-sources, less the files named in
# build-excludes.txt (source files that do not compile yet; one path a line, relative to
# src/main/java, # comments). kotlinc and javac both compile the copy.
# Usage: sources.sh <basedir> <target/main-sources>
set -euo pipefail
BASEDIR=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
n=0
if [[ -f $BASEDIR/build-excludes.txt ]]; then
  while read -r line; do
    line=${line%%#*}; line=${line//[[:space:]]/}
    [[ -z $line ]] && continue
    rm -f "$OUT/$line"; n=$((n+1))
  done < "$BASEDIR/build-excludes.txt"
fi
echo "sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files, $n excluded"
